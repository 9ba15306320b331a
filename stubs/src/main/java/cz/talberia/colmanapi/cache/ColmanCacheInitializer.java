// Stand-in for the core application's business entity descriptors cache.
package cz.talberia.colmanapi.cache;

public interface ColmanCacheInitializer {

    /**
     * (Re)loads the cache.
     */
    void init();
}
