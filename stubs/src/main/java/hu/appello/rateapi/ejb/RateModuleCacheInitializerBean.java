// Stand-in for the core application's code list cache.
package hu.appello.rateapi.ejb;

import hu.appello.webdp.api.cache.ModuleCache;
import hu.appello.webdp.model.CodeBase;

import javax.ejb.Local;
import javax.ejb.Singleton;

@Singleton
@Local(RateModuleCacheInitializer.class)
public class RateModuleCacheInitializerBean extends ModuleCache<CodeBase> implements RateModuleCacheInitializer {

    public RateModuleCacheInitializerBean() {
        super(CodeBase.class);
    }
}
