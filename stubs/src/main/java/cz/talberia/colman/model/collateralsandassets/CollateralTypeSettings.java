// Stand-in for the core application's collateral type settings.
package cz.talberia.colman.model.collateralsandassets;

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
}
