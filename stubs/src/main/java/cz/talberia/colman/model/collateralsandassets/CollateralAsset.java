// Stand-in for the core application's collateral asset.
package cz.talberia.colman.model.collateralsandassets;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.OneToMany;
import javax.persistence.ManyToOne;
import java.util.Set;
import java.util.Date;
import java.math.BigDecimal;
import cz.talberia.colman.model.valuation.Evaluation;
import cz.talberia.colman.model.allocation.AllocationCluster;
import hu.appello.webdp.model.common.GeneratedIdEntity;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Table;
import cz.talberia.colman.model.partner.Partner;
import javax.persistence.ManyToOne;

@Entity
@Table(name = "CMS_COLLATERAL_ASSET")
@DiscriminatorValue("null")
public class CollateralAsset extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String assetId;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    // FINANCIAL_GUARANTEE or GUARANTEE for an asset a partner gives as guarantor.
    private String assetType;

    @ManyToOne
    private Partner guarantor;

    // Whether the guarantee counts as eligible.
    private Boolean eligibleGuarantee;

    public Boolean getEligibleGuarantee() {
        return eligibleGuarantee;
    }

    public void setEligibleGuarantee(Boolean eligibleGuarantee) {
        this.eligibleGuarantee = eligibleGuarantee;
    }

    @ManyToOne
    private CollateralTypeSettings collateralTypeSettings;

    public CollateralTypeSettings getCollateralTypeSettings() {
        return collateralTypeSettings;
    }

    public void setCollateralTypeSettings(CollateralTypeSettings collateralTypeSettings) {
        this.collateralTypeSettings = collateralTypeSettings;
    }

    @ManyToOne
    private AllocationCluster allocationCluster;

    @OneToMany(mappedBy = "collateralAsset")
    private Set<Collateral> collaterals;

    /** The valuation in force; the asset's value. */
    @ManyToOne
    private Evaluation actualValuation;

    @OneToMany(mappedBy = "asset")
    private Set<Evaluation> valuations;

    @Temporal(TemporalType.DATE)
    private Date dateOfExpectedRevaluation;

    @Temporal(TemporalType.DATE)
    private Date dateOfLastEvaluation;

    private BigDecimal givenHaircut;

    private Boolean elgbMonitoredByFactoringCS;

    public AllocationCluster getAllocationCluster() {
        return allocationCluster;
    }

    public void setAllocationCluster(AllocationCluster allocationCluster) {
        this.allocationCluster = allocationCluster;
    }

    public Set<Collateral> getCollaterals() {
        return collaterals;
    }

    public Evaluation getActualValuation() {
        return actualValuation;
    }

    public void setActualValuation(Evaluation actualValuation) {
        this.actualValuation = actualValuation;
    }

    public Set<Evaluation> getValuations() {
        return valuations;
    }

    public Date getDateOfExpectedRevaluation() {
        return dateOfExpectedRevaluation;
    }

    public Date getDateOfLastEvaluation() {
        return dateOfLastEvaluation;
    }

    public void setDateOfLastEvaluation(Date dateOfLastEvaluation) {
        this.dateOfLastEvaluation = dateOfLastEvaluation;
    }

    public BigDecimal getGivenHaircut() {
        return givenHaircut;
    }

    public Boolean getElgbMonitoredByFactoringCS() {
        return elgbMonitoredByFactoringCS;
    }
}
