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

@Entity
@Table(name = "CMS_COLLATERAL")
@DiscriminatorValue("null")
public class Collateral extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public enum States {
        ACTIVATED("activated"), APPROVED("approved");

        private final String text;

        States(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validToForFutureReceivables;

    @Temporal(TemporalType.TIMESTAMP)
    private Date effectivenessDate;

    private String businessEntityDescriptorId;

    @ManyToOne
    private CollateralAsset collateralAsset;

    @OneToMany(mappedBy = "collateral")
    private List<LoanCollateralLink> loanCollateralLinks;

    @OneToMany(mappedBy = "collateral")
    private List<ModelingCollateralRelation> modelingCollateralRelations;

    @OneToMany(mappedBy = "collateral")
    private List<RelationChangeItem> relationChangeItems;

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

    public String getBusinessEntityDescriptorId() {
        return businessEntityDescriptorId;
    }

    public void setBusinessEntityDescriptorId(String businessEntityDescriptorId) {
        this.businessEntityDescriptorId = businessEntityDescriptorId;
    }

    public CollateralAsset getCollateralAsset() {
        return collateralAsset;
    }

    public void setCollateralAsset(CollateralAsset collateralAsset) {
        this.collateralAsset = collateralAsset;
    }

    public List<LoanCollateralLink> getLoanCollateralLinks() {
        return loanCollateralLinks;
    }

    public void setLoanCollateralLinks(List<LoanCollateralLink> loanCollateralLinks) {
        this.loanCollateralLinks = loanCollateralLinks;
    }

    public List<ModelingCollateralRelation> getModelingCollateralRelations() {
        return modelingCollateralRelations;
    }

    public void setModelingCollateralRelations(List<ModelingCollateralRelation> modelingCollateralRelations) {
        this.modelingCollateralRelations = modelingCollateralRelations;
    }

    public List<RelationChangeItem> getRelationChangeItems() {
        return relationChangeItems;
    }

    public void setRelationChangeItems(List<RelationChangeItem> relationChangeItems) {
        this.relationChangeItems = relationChangeItems;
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
}
