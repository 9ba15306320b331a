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
import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colman.model.partner.PartnerRole;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@Local(SymbolBatchManager.class)
public class SymbolBatchManagerBean implements SymbolBatchManager {

    private static final Logger logger = LoggerFactory.getLogger(SymbolBatchManagerBean.class);

    private static final String SOURCE_SYSTEM = "SYMB";

    private static final String MERGE = "MERGE";

    private static final String PRODUCT_CODE_CHANGED = "PRODUCT_CODE_CHANGED";

    private static final String POST_PROCESSED = "POST_PROCESSED";

    private static final CSBatchExecutionLogManager.BatchJobExitCode SUCCESS = CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doLoansPreProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (BasicLoan loan : em.createQuery("SELECT l FROM BasicLoan l WHERE l.sourceSystemId = :source", BasicLoan.class)
                .setParameter("source", SOURCE_SYSTEM).getResultList()) {
            clearRunFlags(loan);
        }
        for (PartnerRole role : em.createQuery("SELECT r FROM PartnerRole r WHERE r.loan.sourceSystemId = :source", PartnerRole.class)
                .setParameter("source", SOURCE_SYSTEM).getResultList()) {
            clearRunFlags(role);
            clearRunFlags(role.getPartner());
        }
        return SUCCESS;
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
    public CSBatchExecutionLogManager.BatchJobExitCode doLoansPostProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        Long merged = em.createQuery("SELECT COUNT(l) FROM BasicLoan l WHERE l.sourceSystemId = :source AND l.processingFlags LIKE :flag", Long.class)
                .setParameter("source", SOURCE_SYSTEM).setParameter("flag", "%," + MERGE + "%").getSingleResult();
        logger.info("Symbols loans merged in this run: {}", merged);
        return SUCCESS;
    }

    @Override
    public void fireLoanPostProcessRule(MethodExecutionContext context, Long loanId) {
        batchManager.addProcessingFlag(POST_PROCESSED, em.find(BasicLoan.class, loanId));
    }

    @Override
    public void calculatePartnerDescription(MethodExecutionContext context, Long partnerId) {
        Partner partner = em.find(Partner.class, partnerId);
        partner.setDescription(partner.getName() + " (" + partner.getCluid() + ")");
        batchManager.addProcessingFlag(POST_PROCESSED, partner);
    }

    @Override
    public void calculatePartnerRoleDescription(MethodExecutionContext context, Long partnerRoleId) {
        PartnerRole role = em.find(PartnerRole.class, partnerRoleId);
        role.setDescription(role.getRoleType() + " " + role.getPartner().getName() + " of " + role.getLoan().getLoanNumber());
        batchManager.addProcessingFlag(POST_PROCESSED, role);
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

    private BasicLoan findLoan(String loanNumber) {
        List<BasicLoan> loans = em.createQuery("SELECT l FROM BasicLoan l WHERE l.sourceSystemId = :source AND l.loanNumber = :loanNumber", BasicLoan.class)
                .setParameter("source", SOURCE_SYSTEM).setParameter("loanNumber", loanNumber).getResultList();
        return loans.isEmpty() ? null : loans.get(0);
    }

    private BasicLoan findOrCreate(Class<? extends BasicLoan> kind, String loanNumber) {
        BasicLoan loan = findLoan(loanNumber);
        if (loan == null) {
            try {
                loan = kind.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            loan.setLoanNumber(loanNumber);
            loan.setSourceSystemId(SOURCE_SYSTEM);
            loan.setBusinessEntityDescriptorId("cscollateral/" + kind.getSimpleName());
            em.persist(loan);
        }
        return loan;
    }

    /**
     * Sets the delivered values; a loan naming an MPL becomes its sub-loan, and the partner becomes
     * its main debtor.
     */
    private void setValues(BasicLoan loan, String agreementNumber, BigDecimal principle, String currency, String productCode, String mplNumber, Partner debtor) {
        loan.setLoanAgreementNumber(agreementNumber);
        loan.setPrinciple(principle);
        loan.setCurrency(currency);
        loan.setProductCode(productCode);
        loan.setState("active");
        loan.setMpl(mplNumber == null ? null : findLoan(mplNumber));
        if (debtor != null && (loan.getMainDebtor() == null || loan.getMainDebtor().getPartner() != debtor)) {
            PartnerRole role = new PartnerRole();
            role.setPartner(debtor);
            role.setLoan(loan);
            role.setRoleType("MAIN_DEBTOR");
            batchManager.addProcessingFlag(MERGE, role);
            em.persist(role);
            loan.setMainDebtor(role);
        }
    }

    private Partner mergePartner(String cluid, String name, String clientCategory) {
        if (cluid == null) {
            return null;
        }
        List<Partner> partners = em.createQuery("SELECT p FROM Partner p WHERE p.cluid = :cluid", Partner.class).setParameter("cluid", cluid).getResultList();
        Partner partner = partners.isEmpty() ? new Partner() : partners.get(0);
        if (partner.getId() == null || !Objects.equals(name, partner.getName()) || !Objects.equals(clientCategory, partner.getClientCategory())) {
            partner.setCluid(cluid);
            partner.setName(name);
            partner.setClientCategory(clientCategory);
            batchManager.addProcessingFlag(MERGE, partner);
            if (partner.getId() == null) {
                em.persist(partner);
            }
        }
        return partner;
    }

    /**
     * The loan's values that a merge compares; amounts without their scale.
     */
    private static String describe(BasicLoan loan) {
        return Arrays.asList(loan.getLoanAgreementNumber(), plain(loan.getPrinciple()), loan.getCurrency(), loan.getProductCode(), loan.getState(),
                loan.getMpl() == null ? null : loan.getMpl().getId(), loan.getMainDebtor() == null ? null : loan.getMainDebtor().getPartner().getId(),
                loan.getCollectionBankAccount(), loan instanceof Overdraft ? plain(((Overdraft) loan).getOvdOriginalLimit()) : null).toString();
    }

    private static String plain(BigDecimal amount) {
        return amount == null ? null : amount.stripTrailingZeros().toPlainString();
    }

    /**
     * Finds the loan of that number or makes one of that kind, sets its values and flags what
     * changed.
     */
    private void merge(Class<? extends BasicLoan> kind, String loanNumber, Consumer<BasicLoan> values) {
        BasicLoan loan = findOrCreate(kind, loanNumber);
        String before = describe(loan);
        String productCode = loan.getProductCode();
        values.accept(loan);
        if (!before.equals(describe(loan))) {
            batchManager.addProcessingFlag(MERGE, loan);
        }
        if (productCode != null && !productCode.equals(loan.getProductCode())) {
            batchManager.addProcessingFlag(PRODUCT_CODE_CHANGED, loan);
        }
    }

    private static void clearRunFlags(AuditedEntity<?> entity) {
        if (entity.getProcessingFlags() != null) {
            String flags = Arrays.stream(entity.getProcessingFlags().split(",")).filter(flag -> !flag.isEmpty())
                    .filter(flag -> !Arrays.asList(MERGE, PRODUCT_CODE_CHANGED, POST_PROCESSED).contains(flag)).map(flag -> "," + flag).collect(Collectors.joining());
            entity.setProcessingFlags(flags.isEmpty() ? null : flags);
        }
    }
}
