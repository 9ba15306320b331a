// Stand-in for the core application's batch manager of the Symbols loans.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.loan.AccountsAndOverdraftsStage;
import cz.talberia.colman.model.loan.BankGuaranteeLoan;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.loan.LettersOfCreditStage;
import cz.talberia.colman.model.loan.Loan;
import cz.talberia.colman.model.loan.LoansAndGuaranteesStage;
import cz.talberia.colman.model.loan.MPLGroupsStage;
import cz.talberia.colman.model.loan.MPLStage;
import cz.talberia.colman.model.loan.MultiPurposeLine;
import cz.talberia.colman.model.loan.Overdraft;
import cz.talberia.colman.model.notifications.TaskNotification;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(SymbolBatchManager.class)
public class SymbolBatchManagerBean extends BaseLoanBatchManagerBean implements SymbolBatchManager {

    private static final String SOURCE_SYSTEM = "SYMB";

    public SymbolBatchManagerBean() {
        super(SOURCE_SYSTEM);
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doMultiPurposeLineProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (MPLGroupsStage row : em.createQuery("SELECT s FROM MPLGroupsStage s ORDER BY s.id", MPLGroupsStage.class).getResultList()) {
            mergePartner(row.getCluid(), row.getClientShort(), row.getClientType());
        }
        for (MPLStage row : em.createQuery("SELECT s FROM MPLStage s ORDER BY s.id", MPLStage.class).getResultList()) {
            merge(MultiPurposeLine.class, row.getMplNumber(), mpl -> {
                mpl.setCollectionBankAccount(row.getCollBankAcc());
                setValues(mpl, row.getLoanAgreementNumber(), row.getPrinciple(), row.getCurrency(), row.getType(), null,
                        mergePartner(row.getMplOwnerCluid(), row.getMplOwnerShort(), row.getClientType()));
            });
        }
        return SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doLoansAndGuaranteesProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (LoansAndGuaranteesStage row : em.createQuery("SELECT s FROM LoansAndGuaranteesStage s ORDER BY s.id", LoansAndGuaranteesStage.class).getResultList()) {
            merge("Y".equals(row.getFlagLoan()) ? Loan.class : BankGuaranteeLoan.class, row.getLoanId(), loan -> setValues(loan, row.getLoanAgreementNumber(),
                    row.getPrinciple(), row.getCurrency(), row.getLoanType(), row.getMplNumber(), mergePartner(row.getCluid(), row.getClientShort(), row.getClientType())));
        }
        return SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doAccountsAndOverdraftsProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (AccountsAndOverdraftsStage row : em.createQuery("SELECT s FROM AccountsAndOverdraftsStage s ORDER BY s.id", AccountsAndOverdraftsStage.class).getResultList()) {
            merge(Overdraft.class, row.getAccNumber(), overdraft -> {
                ((Overdraft) overdraft).setOvdOriginalLimit(row.getOvdOriginalLimit());
                setValues(overdraft, row.getLoanAgreementNumber(), row.getPrinciple(), row.getCurrency(), row.getType(), row.getMplNumber(),
                        mergePartner(row.getCluid(), row.getClientShort(), row.getClientType()));
            });
        }
        return SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doLettersOfCreditProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (LettersOfCreditStage row : em.createQuery("SELECT s FROM LettersOfCreditStage s ORDER BY s.id", LettersOfCreditStage.class).getResultList()) {
            merge(BankGuaranteeLoan.class, row.getLoanNumber(), letter -> setValues(letter, letter.getLoanAgreementNumber(), row.getCurrentLimit(),
                    row.getCurrency(), row.getType(), row.getMplNumber(), mergePartner(row.getCluid(), row.getClientShort(), row.getClientType())));
        }
        return SUCCESS;
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode propagateCollectionBankAccounts() {
        for (BasicLoan loan : em.createQuery("SELECT l FROM BasicLoan l WHERE l.sourceSystemId = :source AND l.mpl.collectionBankAccount IS NOT NULL", BasicLoan.class)
                .setParameter("source", SOURCE_SYSTEM).getResultList()) {
            if (!loan.getMpl().getCollectionBankAccount().equals(loan.getCollectionBankAccount())) {
                loan.setCollectionBankAccount(loan.getMpl().getCollectionBankAccount());
                batchManager.addProcessingFlag(MERGE, loan);
            }
        }
        return SUCCESS;
    }

    @Override
    public void sendLoanNotificationTask(Loan loan) {
        sendNotificationTask("3029", loan);
    }

    @Override
    public void sendBankGuaranteeLoanNotificationTask(BankGuaranteeLoan loan) {
        sendNotificationTask("3032", loan);
    }

    @Override
    public void sendMultiPurposeLineNotificationTask(MultiPurposeLine loan) {
        sendNotificationTask("3031", loan);
    }

    @Override
    public void sendOverdarftNotificationTask(Overdraft loan) {
        sendNotificationTask("3030", loan);
    }

    private void sendNotificationTask(String eventId, BasicLoan loan) {
        TaskNotification notification = new TaskNotification();
        notification.setEventId(eventId);
        notification.setLoan(loan);
        notification.setExtraField1(loan.getLoanAgreementNumber());
        em.persist(notification);
    }
}
