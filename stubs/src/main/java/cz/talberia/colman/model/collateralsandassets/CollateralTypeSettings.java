// Stand-in for the core application's collateral type settings.
package cz.talberia.colman.model.collateralsandassets;

import java.math.BigDecimal;
import hu.appello.webdp.model.common.GeneratedIdEntity;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_COLLATERAL_TYPE_SETTINGS")
public class CollateralTypeSettings extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String collateralCode;

    public String getCollateralCode() {
        return collateralCode;
    }

    public void setCollateralCode(String collateralCode) {
        this.collateralCode = collateralCode;
    }

    private BigDecimal maxHaircut;

    // Per client category: the coverage up to which a loan is watched, the value drop that is
    // notified, and the period (days) the drop is measured over.
    private BigDecimal securitizationLimitCorp;
    private BigDecimal securitizationLimitMSE;
    private BigDecimal securitizationLimitRetail;
    private BigDecimal assetBaseValueDropLimitCorp;
    private BigDecimal assetBaseValueDropLimitMSE;
    private BigDecimal assetBaseValueDropLimitRetail;
    private Integer assetBaseValueDropPeriodCorp;
    private Integer assetBaseValueDropPeriodMSE;
    private Integer assetBaseValueDropPeriodRetail;

    public BigDecimal getMaxHaircut() {
        return maxHaircut;
    }

    public BigDecimal getSecuritizationLimitCorp() {
        return securitizationLimitCorp;
    }

    public BigDecimal getSecuritizationLimitMSE() {
        return securitizationLimitMSE;
    }

    public BigDecimal getSecuritizationLimitRetail() {
        return securitizationLimitRetail;
    }

    public BigDecimal getAssetBaseValueDropLimitCorp() {
        return assetBaseValueDropLimitCorp;
    }

    public BigDecimal getAssetBaseValueDropLimitMSE() {
        return assetBaseValueDropLimitMSE;
    }

    public BigDecimal getAssetBaseValueDropLimitRetail() {
        return assetBaseValueDropLimitRetail;
    }

    public Integer getAssetBaseValueDropPeriodCorp() {
        return assetBaseValueDropPeriodCorp;
    }

    public Integer getAssetBaseValueDropPeriodMSE() {
        return assetBaseValueDropPeriodMSE;
    }

    public Integer getAssetBaseValueDropPeriodRetail() {
        return assetBaseValueDropPeriodRetail;
    }
}
