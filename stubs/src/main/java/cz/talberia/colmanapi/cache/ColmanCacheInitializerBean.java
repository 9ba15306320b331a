// Stand-in for the core application's business entity descriptor cache.
package cz.talberia.colmanapi.cache;

import hu.appello.webdp.api.cache.ModuleCache;
import hu.appello.webdp.model.businessentity.BusinessEntityDescriptor;

import javax.ejb.Local;
import javax.ejb.Singleton;

@Singleton
@Local(ColmanCacheInitializer.class)
public class ColmanCacheInitializerBean extends ModuleCache<BusinessEntityDescriptor> implements ColmanCacheInitializer {

    public ColmanCacheInitializerBean() {
        super(BusinessEntityDescriptor.class);
    }
}
