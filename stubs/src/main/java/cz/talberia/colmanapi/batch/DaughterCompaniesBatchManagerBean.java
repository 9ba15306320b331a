// Stand-in for the core application's daughter-companies batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.daughtercompanies.DCClientStage;
import cz.talberia.colman.model.daughtercompanies.DCLoan;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.loan.Loan;
import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colmanapi.batch.dto.ods.DaughterCompaniesDTO;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.beanutils.PropertyUtils;

@Stateless
@Local(DaughterCompaniesBatchManager.class)
public class DaughterCompaniesBatchManagerBean implements DaughterCompaniesBatchManager {

    public static final String PROCESSED = "PROCESSED";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public DaughterCompaniesDTO createDaughterCompaniesDTO(Object loanRow) {
        DCLoan dcLoan = new DCLoan();
        try {
            PropertyUtils.copyProperties(dcLoan, loanRow);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new IllegalArgumentException("Not a loan row: " + loanRow, e);
        }
        List<DCLoan> stored = em.createQuery("SELECT d FROM DCLoan d WHERE d.sourceSystem = :sourceSystem AND d.dwhKey = :dwhKey", DCLoan.class)
                .setParameter("sourceSystem", dcLoan.getSourceSystem()).setParameter("dwhKey", dcLoan.getDwhKey()).getResultList();
        if (!stored.isEmpty()) {
            dcLoan.setId(stored.get(0).getId());
            dcLoan.setProcessingFlags(stored.get(0).getProcessingFlags());
        }
        DaughterCompaniesDTO daughterCompaniesDTO = new DaughterCompaniesDTO();
        daughterCompaniesDTO.setDcLoan(dcLoan);
        return daughterCompaniesDTO;
    }

    @Override
    public void mergePartners(DCClientStage clientStage) {
        List<Partner> partners = em.createQuery("SELECT p FROM Partner p WHERE p.cluid = :cluid", Partner.class)
                .setParameter("cluid", clientStage.getCluid()).getResultList();
        Partner partner = partners.isEmpty() ? new Partner() : partners.get(0);
        partner.setCluid(clientStage.getCluid());
        partner.setName(clientStage.getName());
        if (partner.getId() == null) {
            em.persist(partner);
        }
        batchManager.addProcessingFlag(PROCESSED, em.merge(clientStage));
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doMergeDCLoansTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (DCLoan dcLoan : batchManager.findAll(DCLoan.class)) {
            List<BasicLoan> loans = em.createQuery("SELECT l FROM BasicLoan l WHERE l.sourceSystemId = :sourceSystem AND l.loanNumber = :loanNumber", BasicLoan.class)
                    .setParameter("sourceSystem", dcLoan.getSourceSystem()).setParameter("loanNumber", dcLoan.getAccountNumber()).getResultList();
            BasicLoan loan = loans.isEmpty() ? new Loan() : loans.get(0);
            loan.setSourceSystemId(dcLoan.getSourceSystem());
            loan.setLoanNumber(dcLoan.getAccountNumber());
            loan.setState(dcLoan.getStatusId());
            if (loan.getId() == null) {
                em.persist(loan);
            }
        }
        return CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doMergeDCAssetsTask(MethodExecutionContext context, int abortAfterFailureCount, String procedureToCall) {
        em.createStoredProcedureQuery(procedureToCall).execute();
        return CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;
    }
}
