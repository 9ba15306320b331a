// Stand-in for the core application's collateral.
package cz.talberia.colman.model.collateralsandassets;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_COLLATERAL")
public class Collateral extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
