// Stand-in for the core application's business entity descriptor.
package hu.appello.webdp.model.businessentity;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_BUSINESS_ENTITY_DESCRIPTOR")
public class BusinessEntityDescriptor extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    private String stateMachineName;

    public String getStateMachineName() {
        return stateMachineName;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
