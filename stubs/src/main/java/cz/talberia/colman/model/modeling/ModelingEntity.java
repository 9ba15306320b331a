// Stand-in for the core application's modelling entity.
package cz.talberia.colman.model.modeling;

import hu.appello.webdp.model.common.GeneratedIdEntity;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_MODELING_ENTITY")
public class ModelingEntity extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    public enum State {
        approved
    }

}
