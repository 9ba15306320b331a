// Stand-in for the core application's relation of a collateral to a modelling entity.
package cz.talberia.colman.model.modeling;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import hu.appello.webdp.model.common.GeneratedIdEntity;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_MODELING_COLLATERAL_REL")
public class ModelingCollateralRelation extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Collateral collateral;

    @ManyToOne
    private ModelingEntity modelingEntity;

    public Collateral getCollateral() {
        return collateral;
    }

    public void setCollateral(Collateral collateral) {
        this.collateral = collateral;
    }

    public ModelingEntity getModelingEntity() {
        return modelingEntity;
    }

    public void setModelingEntity(ModelingEntity modelingEntity) {
        this.modelingEntity = modelingEntity;
    }
}
