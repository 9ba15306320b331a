// Stand-in for the core application's CPS export header (JAXB).
package cz.talberia.colman.model.notification.cps;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlRootElement(name = "header", namespace = "http://schemas.bank.example/cps/imports/collateral/v1")
@XmlAccessorType(XmlAccessType.FIELD)
public class HeaderType {

    private XMLGregorianCalendar generateDate;
    private BigInteger numberOfReq;
    private String uniqueNumber;

    public void setGenerateDate(XMLGregorianCalendar generateDate) {
        this.generateDate = generateDate;
    }

    public void setNumberOfReq(BigInteger numberOfReq) {
        this.numberOfReq = numberOfReq;
    }

    public void setUniqueNumber(String uniqueNumber) {
        this.uniqueNumber = uniqueNumber;
    }
}
