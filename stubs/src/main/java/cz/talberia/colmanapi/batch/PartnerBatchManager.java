// Stand-in for the core application's partner batch manager.
package cz.talberia.colmanapi.batch;

public interface PartnerBatchManager {
}
