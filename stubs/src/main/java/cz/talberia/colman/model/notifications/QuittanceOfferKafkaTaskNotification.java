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
    private String sourceSystem;
    private String mainDebtorCluid;
    private String primaryServicUser;
    private String partyType;
    private String segment;
    private String sourceSystemId;
    private String loanNumber;
    private String assetId;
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

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getMainDebtorCluid() {
        return mainDebtorCluid;
    }

    public void setMainDebtorCluid(String mainDebtorCluid) {
        this.mainDebtorCluid = mainDebtorCluid;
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

    public String getSourceSystemId() {
        return sourceSystemId;
    }

    public void setSourceSystemId(String sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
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
