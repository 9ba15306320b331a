// Stand-in for the core application's batch manager of the Starbank loans.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.loan.BankGuaranteeLoan;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.loan.Loan;
import cz.talberia.colman.model.loan.Overdraft;
import cz.talberia.colman.model.loan.SBCoDebtorsStage;
import cz.talberia.colman.model.loan.SBLetterOfCreditStage;
import cz.talberia.colman.model.loan.SBLoanStage;
import cz.talberia.colman.model.loan.SBOverdraft2LoanStage;
import cz.talberia.colman.model.loan.SBOverdraftsStage;
import cz.talberia.colman.model.partner.Partner;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(StarbankBatchManager.class)
public class StarbankBatchManagerBean extends BaseLoanBatchManagerBean implements StarbankBatchManager {

    private static final String CO_DEBTOR = "CO_DEBTOR";

    public StarbankBatchManagerBean() {
        super("SB");
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doLoansProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (SBLoanStage row : em.createQuery("SELECT s FROM SBLoanStage s ORDER BY s.id", SBLoanStage.class).getResultList()) {
            merge(Loan.class, row.getLoanNumber(), loan -> {
                loan.setCollectionBankAccount(row.getCollBankAcc());
                setValues(loan, row.getLoanAgreementNumber(), row.getPrinciple(), row.getCurrency(), row.getLoanType(), null,
                        mergePartner(row.getCluid(), row.getClientName()));
            });
        }
        return SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doOverdraftsProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (SBOverdraftsStage row : em.createQuery("SELECT s FROM SBOverdraftsStage s ORDER BY s.id", SBOverdraftsStage.class).getResultList()) {
            merge(Overdraft.class, row.getAccountNumber(), overdraft -> {
                ((Overdraft) overdraft).setOvdOriginalLimit(row.getTotalAuthorised());
                setValues(overdraft, row.getAgreementNumber(), row.getPrinciple(), row.getCurrency(), row.getAccType(), null,
                        mergePartner(row.getCluid(), row.getClientName()));
            });
        }
        return SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doLetterOfCreditProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (SBLetterOfCreditStage row : em.createQuery("SELECT s FROM SBLetterOfCreditStage s ORDER BY s.id", SBLetterOfCreditStage.class).getResultList()) {
            merge(BankGuaranteeLoan.class, row.getReferenceNumber(), letter -> setValues(letter, letter.getLoanAgreementNumber(), row.getAmount(),
                    row.getCurrency(), null, null, mergePartner(row.getCluid(), row.getClientName())));
        }
        return SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doCoDebtorsProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (SBCoDebtorsStage row : em.createQuery("SELECT s FROM SBCoDebtorsStage s ORDER BY s.id", SBCoDebtorsStage.class).getResultList()) {
            BasicLoan loan = findLoan(row.getLoanNumber());
            Partner partner = mergePartner(row.getCluid(), row.getClientName());
            if (loan != null && partner != null && em.createQuery("SELECT COUNT(r) FROM PartnerRole r WHERE r.loan = :loan AND r.partner = :partner "
                    + "AND r.roleType = :roleType", Long.class).setParameter("loan", loan).setParameter("partner", partner).setParameter("roleType", CO_DEBTOR)
                    .getSingleResult() == 0) {
                addRole(loan, partner, CO_DEBTOR);
            }
        }
        return SUCCESS;
    }

    @Override
    public void doSBOverdraft2LoanProcessTask(SBOverdraft2LoanStage stage) {
        ((Overdraft) findLoan(stage.getAccountNumber())).setReplacingLoan(findLoan(stage.getLoanNumber()));
        batchManager.addProcessingFlag("SB_REPLACE_LOAN", stage);
    }

    /**
     * The Starbank files give no client category: a known partner keeps its own.
     */
    private Partner mergePartner(String cluid, String name) {
        Partner known = findPartner(cluid);
        return mergePartner(cluid, name, known == null ? null : known.getClientCategory());
    }
}
