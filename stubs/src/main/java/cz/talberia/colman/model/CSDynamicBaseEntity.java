// Stand-in for the core application's base of the entities that carry a generated description.
package cz.talberia.colman.model;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class CSDynamicBaseEntity extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    public static final int DESCRIPTION_LENGTH = 4000;

    @Column(length = DESCRIPTION_LENGTH)
    private String entityDescription;

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }
}
