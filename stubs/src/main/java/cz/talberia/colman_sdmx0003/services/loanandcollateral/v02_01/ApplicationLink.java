// Stand-in for the core application's loan and collateral service client's application link.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ApplicationLink {

    private String linkLabel;

    private String linkWindowName;

    private String linkURL;

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public void setLinkWindowName(String linkWindowName) {
        this.linkWindowName = linkWindowName;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }
}
