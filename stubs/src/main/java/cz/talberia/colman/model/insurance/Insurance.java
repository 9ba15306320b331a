// Stand-in for the core application's insurance.
package cz.talberia.colman.model.insurance;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_INSURANCE")
public class Insurance extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String businessEntityDescriptorId;

    public String getBusinessEntityDescriptorId() {
        return businessEntityDescriptorId;
    }
}
