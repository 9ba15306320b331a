// Stand-in for the core application's accounting batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.accounting.PostingRecord;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AccountingProcessingBatchManager.class)
public class AccountingProcessingBatchManagerBean implements AccountingProcessingBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public List<PostingRecord> readAllPostingRecords() {
        return em.createQuery("SELECT p FROM PostingRecord p ORDER BY p.currency, p.id", PostingRecord.class).getResultList();
    }
}
