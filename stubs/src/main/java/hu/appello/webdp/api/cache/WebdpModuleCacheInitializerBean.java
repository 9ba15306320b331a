// Stand-in for the core application's system property cache.
package hu.appello.webdp.api.cache;

import hu.appello.webdp.model.SystemPropertyEntity;

import javax.ejb.Local;
import javax.ejb.Singleton;

@Singleton
@Local(WebdpModuleCacheInitializer.class)
public class WebdpModuleCacheInitializerBean extends ModuleCache<SystemPropertyEntity> implements WebdpModuleCacheInitializer {

    public WebdpModuleCacheInitializerBean() {
        super(SystemPropertyEntity.class);
    }
}
