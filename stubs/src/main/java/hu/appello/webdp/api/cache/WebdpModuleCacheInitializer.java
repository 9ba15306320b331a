// Stand-in for the core application's system properties cache.
package hu.appello.webdp.api.cache;

public interface WebdpModuleCacheInitializer {

    /**
     * (Re)loads the cache.
     */
    void init();
}
