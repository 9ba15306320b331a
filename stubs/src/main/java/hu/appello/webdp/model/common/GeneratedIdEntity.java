// Stand-in for the core application's entity base class.
package hu.appello.webdp.model.common;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * An entity whose Long id the database generates.
 */
@MappedSuperclass
public abstract class GeneratedIdEntity extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
