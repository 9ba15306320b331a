// Stand-in for the core application's system property entity.
package hu.appello.webdp.model;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_SYSTEM_PROPERTY")
public class SystemPropertyEntity extends AuditedEntity<String> {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    @Column(name = "PROP_VALUE")
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }
}
