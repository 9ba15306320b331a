// Stand-in for the core application's accounting batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.accounting.PostingRecord;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.api.systemproperty.SystemPropertyManager;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AccountingProcessingBatchManager.class)
public class AccountingProcessingBatchManagerBean implements AccountingProcessingBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @EJB
    private SystemPropertyManager systemPropertyManager;

    @Override
    public List<PostingRecord> readAllPostingRecords() {
        return em.createQuery("SELECT p FROM PostingRecord p WHERE p.postingDate = :postingDate ORDER BY p.currency, p.id", PostingRecord.class)
                .setParameter("postingDate", batchManager.getSystemDate()).getResultList();
    }

    /**
     * An account is a GL account number in a currency; one without earlier records had balance 0.
     */
    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doAccountingProcessingTask(MethodExecutionContext context) {
        for (PostingRecord record : readAllPostingRecords()) {
            List<PostingRecord> previous = em.createQuery("SELECT p FROM PostingRecord p WHERE p.glAccountNumber = :glAccountNumber AND p.currency = :currency "
                    + "AND p.postingDate < :postingDate ORDER BY p.postingDate DESC, p.id DESC", PostingRecord.class)
                    .setParameter("glAccountNumber", record.getGlAccountNumber()).setParameter("currency", record.getCurrency())
                    .setParameter("postingDate", record.getPostingDate()).setMaxResults(1).getResultList();
            record.setPreviousBalance(previous.isEmpty() ? BigDecimal.ZERO : previous.get(0).getBalance());
            record.setPreviousBalanceBCCY(previous.isEmpty() ? BigDecimal.ZERO : previous.get(0).getBalanceBCCY());
            record.setPostedValue(record.getBalance().subtract(record.getPreviousBalance()));
            record.setPostedValueBCCY(record.getBalanceBCCY().subtract(record.getPreviousBalanceBCCY()));
        }
        return CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;
    }

    @Override
    public String getBalancingAccount() {
        String account = systemPropertyManager.getPropertyValueAsString("cscollateral", "SapCollateralAccounting", "balancingAccount");
        return account == null ? null : "CB" + account;
    }
}
