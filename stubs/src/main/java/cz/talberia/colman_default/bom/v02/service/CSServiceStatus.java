// Stand-in for the core application's services' common answer status.
package cz.talberia.colman_default.bom.v02.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class CSServiceStatus {

    private CSServiceResult result;

    private String message;

    public CSServiceResult getResult() {
        return result;
    }

    public void setResult(CSServiceResult result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
