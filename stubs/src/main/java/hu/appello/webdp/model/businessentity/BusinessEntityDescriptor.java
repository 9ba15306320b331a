// Stand-in for the core application's business entity descriptor.
package hu.appello.webdp.model.businessentity;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_BUSINESS_ENTITY_DESCRIPTOR")
public class BusinessEntityDescriptor extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String stateMachineName;

    public String getStateMachineName() {
        return stateMachineName;
    }
}
