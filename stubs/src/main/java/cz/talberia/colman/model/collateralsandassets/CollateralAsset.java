// Stand-in for the core application's collateral asset.
package cz.talberia.colman.model.collateralsandassets;

import cz.talberia.colman.model.partner.Partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_COLLATERAL_ASSET")
public class CollateralAsset extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    // FINANCIAL_GUARANTEE or GUARANTEE for an asset a partner gives as guarantor.
    private String assetType;

    private String state;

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
