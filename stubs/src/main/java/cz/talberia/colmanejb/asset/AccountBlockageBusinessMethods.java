// Stand-in for the core application's account blockage business methods.
package cz.talberia.colmanejb.asset;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import cz.talberia.colman.model.collateralsandassets.deposit.DepositAsset;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;
import java.util.Date;

public final class AccountBlockageBusinessMethods {

    private AccountBlockageBusinessMethods() {
    }

    /**
     * Sets the deposit's base value to the amount its active blockages hold, and saves it.
     */
    public static void calculateDepositAssetBaseValue(DepositAsset deposit, Date valuationDate, boolean revaluate, boolean notify,
            boolean validate, MethodExecutionContext context) {
        if (deposit == null) {
            return;
        }
        BigDecimal baseValue = BigDecimal.ZERO;
        for (AccountBlockage blockage : deposit.getAccountBlockages()) {
            if (AccountBlockage.States.ACTIVE.getText().equals(blockage.getState()) && blockage.getAmount() != null) {
                baseValue = baseValue.add(blockage.getAmount());
            }
        }
        deposit.setBaseValue(baseValue);
        EJBHelper.getInstance().getEjb(CrudManager.class).save(deposit, context);
    }
}
