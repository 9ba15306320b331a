// Stand-in for the core application's client alert (a CRM note on a partner).
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An alert of a partner, known by the source system and the record id it has there.
 */
@Entity
@Table(name = "CMS_CLIENT_ALERT")
public class ClientAlert extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Partner partner;

    private String sourceSystemId;

    private String sourceSystemRecordId;

    private String category;

    private String type;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo;

    private String alertComment;

    private String message;

    private boolean active;

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    public void setSourceSystemId(String sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
    }

    public void setSourceSystemRecordId(String sourceSystemRecordId) {
        this.sourceSystemRecordId = sourceSystemRecordId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public void setAlertComment(String alertComment) {
        this.alertComment = alertComment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
