// Stand-in for the core application's collateral asset.
package cz.talberia.colman.model.collateralsandassets;

import hu.appello.webdp.model.common.GeneratedIdEntity;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_COLLATERAL_ASSET")
@DiscriminatorValue("null")
public class CollateralAsset extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String assetId;

    private String state;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
