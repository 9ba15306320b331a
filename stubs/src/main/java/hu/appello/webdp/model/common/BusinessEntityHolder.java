// Stand-in for the core application's business entity holder.
package hu.appello.webdp.model.common;

import java.io.Serializable;

public interface BusinessEntityHolder<ID extends Serializable> {

    ID getId();

    /**
     * @return the id of the entity's descriptor, such as "cscollateral/Collateral"
     */
    String getBusinessEntityDescriptorId();
}
