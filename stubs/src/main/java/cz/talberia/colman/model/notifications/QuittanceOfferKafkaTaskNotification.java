// Stand-in for the core application's quittance-offer notification.
package cz.talberia.colman.model.notifications;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("QuittanceOfferKafka")
public class QuittanceOfferKafkaTaskNotification extends KafkaTaskNotification {

    private static final long serialVersionUID = 1L;

    private String description;
    private String reqType;
    private String primaryServicUser;
    private String partyType;
    private String segment;
    private String collateralCode;
    private String collateralForm;
    private String collateralId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getPrimaryServicUser() {
        return primaryServicUser;
    }

    public void setPrimaryServicUser(String primaryServicUser) {
        this.primaryServicUser = primaryServicUser;
    }

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getCollateralCode() {
        return collateralCode;
    }

    public void setCollateralCode(String collateralCode) {
        this.collateralCode = collateralCode;
    }

    public String getCollateralForm() {
        return collateralForm;
    }

    public void setCollateralForm(String collateralForm) {
        this.collateralForm = collateralForm;
    }

    public String getCollateralId() {
        return collateralId;
    }

    public void setCollateralId(String collateralId) {
        this.collateralId = collateralId;
    }
}
