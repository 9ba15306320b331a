// Stand-in for the core application's collateral.
package cz.talberia.colman.model.collateralsandassets;

import cz.talberia.colman.model.modeling.ModelingCollateralRelation;
import cz.talberia.colman.model.modeling.RelationChangeItem;
import java.util.Date;
import java.util.List;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Table;
import java.util.Set;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "CMS_COLLATERAL")
@DiscriminatorValue("null")
public class Collateral extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @OneToMany(mappedBy = "collateral")
    @Where(clause = "is_deleted IS NULL OR is_deleted = 0")
    private Set<LoanCollateralLink> loanCollateralLinks;

    public Set<LoanCollateralLink> getLoanCollateralLinks() {
        return loanCollateralLinks;
    }

    public void setLoanCollateralLinks(Set<LoanCollateralLink> loanCollateralLinks) {
        this.loanCollateralLinks = loanCollateralLinks;
    }

    @OneToMany(mappedBy = "collateral")
    @Where(clause = "is_deleted IS NULL OR is_deleted = 0")
    private Set<RelationChangeItem> relationChangeItems;

    public Set<RelationChangeItem> getRelationChangeItems() {
        return relationChangeItems;
    }

    public void setRelationChangeItems(Set<RelationChangeItem> relationChangeItems) {
        this.relationChangeItems = relationChangeItems;
    }

    public enum States {
        ACTIVATED("activated"), APPROVED("approved"), TERMINATED("Terminated");

        private final String text;

        States(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean equals(String value) {
            return text.equals(value);
        }
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validToForFutureReceivables;

    @Temporal(TemporalType.TIMESTAMP)
    private Date effectivenessDate;

    @ManyToOne
    private CollateralAsset collateralAsset;

    @OneToMany(mappedBy = "collateral")
    private List<ModelingCollateralRelation> modelingCollateralRelations;

    @Temporal(TemporalType.TIMESTAMP)
    private Date documentLocationValidTo;

    @Temporal(TemporalType.TIMESTAMP)
    private Date documentLocationCheckStart;

    public Date getValidTo() {
        return validTo;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public Date getValidToForFutureReceivables() {
        return validToForFutureReceivables;
    }

    public void setValidToForFutureReceivables(Date validToForFutureReceivables) {
        this.validToForFutureReceivables = validToForFutureReceivables;
    }

    public Date getEffectivenessDate() {
        return effectivenessDate;
    }

    public void setEffectivenessDate(Date effectivenessDate) {
        this.effectivenessDate = effectivenessDate;
    }

    public CollateralAsset getCollateralAsset() {
        return collateralAsset;
    }

    public void setCollateralAsset(CollateralAsset collateralAsset) {
        this.collateralAsset = collateralAsset;
    }

    public List<ModelingCollateralRelation> getModelingCollateralRelations() {
        return modelingCollateralRelations;
    }

    public void setModelingCollateralRelations(List<ModelingCollateralRelation> modelingCollateralRelations) {
        this.modelingCollateralRelations = modelingCollateralRelations;
    }

    public Date getDocumentLocationValidTo() {
        return documentLocationValidTo;
    }

    public void setDocumentLocationValidTo(Date documentLocationValidTo) {
        this.documentLocationValidTo = documentLocationValidTo;
    }

    public Date getDocumentLocationCheckStart() {
        return documentLocationCheckStart;
    }

    public void setDocumentLocationCheckStart(Date documentLocationCheckStart) {
        this.documentLocationCheckStart = documentLocationCheckStart;
    }

    private String agreementNumber;

    private String collateralID;

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public String getCollateralID() {
        return collateralID;
    }

    @Temporal(TemporalType.DATE)
    private Date gracePeriodDate;

    private Boolean startExternalWorkflow;

    private String collectionBankAccount;

    public Date getGracePeriodDate() {
        return gracePeriodDate;
    }

    public void setGracePeriodDate(Date gracePeriodDate) {
        this.gracePeriodDate = gracePeriodDate;
    }

    public void setStartExternalWorkflow(Boolean startExternalWorkflow) {
        this.startExternalWorkflow = startExternalWorkflow;
    }

    public String getCollectionBankAccount() {
        return collectionBankAccount;
    }

    public void setCollectionBankAccount(String collectionBankAccount) {
        this.collectionBankAccount = collectionBankAccount;
    }

    // The technical key of the collateral's real estate, as the watchdog builds it for the cadastre's real estates.
    private String realEstateID;
}
