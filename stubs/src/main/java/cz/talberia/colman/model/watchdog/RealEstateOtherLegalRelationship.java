// Stand-in for the core application's U6 change: another legal relationship on real estates.
package cz.talberia.colman.model.watchdog;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class RealEstateOtherLegalRelationship extends CadastreLegalRelationshipChange {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date orderDateTime;

    private String orderText;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private WatchdogPartner partyWithRelationshipFor;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private WatchdogPartner partyWithRelationshipTo;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private WatchdogPartner partyWithRelationshipSuperior;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogRealEstateIdent realEstatesRelatedFor;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogRealEstateIdent realEstatesRelatedTo;

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setOrderDateTime(Date orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public void setPartyWithRelationshipFor(WatchdogPartner partyWithRelationshipFor) {
        this.partyWithRelationshipFor = partyWithRelationshipFor;
    }

    public void setPartyWithRelationshipTo(WatchdogPartner partyWithRelationshipTo) {
        this.partyWithRelationshipTo = partyWithRelationshipTo;
    }

    public void setPartyWithRelationshipSuperior(WatchdogPartner partyWithRelationshipSuperior) {
        this.partyWithRelationshipSuperior = partyWithRelationshipSuperior;
    }

    public void setRealEstatesRelatedFor(WatchdogRealEstateIdent realEstatesRelatedFor) {
        this.realEstatesRelatedFor = realEstatesRelatedFor;
    }

    public void setRealEstatesRelatedTo(WatchdogRealEstateIdent realEstatesRelatedTo) {
        this.realEstatesRelatedTo = realEstatesRelatedTo;
    }
}
