// Stand-in for the core application's code bases cache.
package hu.appello.rateapi.ejb;

public interface RateModuleCacheInitializer {

    /**
     * (Re)loads the cache.
     */
    void init();
}
