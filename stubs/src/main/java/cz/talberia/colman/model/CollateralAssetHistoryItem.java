// Stand-in for the core application's history entry of a collateral.
package cz.talberia.colman.model;

import cz.talberia.colman.model.collateralsandassets.Collateral;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_COLLATERAL_HISTORY")
public class CollateralAssetHistoryItem extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    public enum TransitionsForHistory {
        MODIFY
    }

    @ManyToOne
    private Collateral collateral;

    @Enumerated(EnumType.STRING)
    private TransitionsForHistory transition;

    @Column(length = 4000)
    private String description;

    public CollateralAssetHistoryItem() {
    }

    public CollateralAssetHistoryItem(Collateral collateral, TransitionsForHistory transition, String description) {
        this.collateral = collateral;
        this.transition = transition;
        this.description = description;
    }
}
