// Stand-in for the core application's account blockage batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;

public interface AccountBlockageBatchManager {

    /**
     * Records the expiry notification of the blockage with its end date.
     */
    void notifyAboutAccountBlockageExpiration(AccountBlockage accountBlockage);
}
