// Stand-in for the core application's notification queue service client's new notification.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class NotificationNew {

    private XMLGregorianCalendar creationDate;

    private XMLGregorianCalendar expirationDate;

    private String domain;

    private String severity;

    private String source;

    private String type;

    private String message;

    public void setCreationDate(XMLGregorianCalendar creationDate) {
        this.creationDate = creationDate;
    }

    public void setExpirationDate(XMLGregorianCalendar expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
