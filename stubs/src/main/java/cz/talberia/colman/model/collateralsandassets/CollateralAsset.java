// Stand-in for the core application's collateral asset.
package cz.talberia.colman.model.collateralsandassets;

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
}
