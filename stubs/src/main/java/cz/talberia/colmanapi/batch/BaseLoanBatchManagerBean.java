// Stand-in for the core application's loan merge that the Symbols and Starbank batch managers share.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.loan.Overdraft;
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
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Merges stage rows into the loans of one source system, keyed by loan number, with their partners
 * (by cluid) and main-debtor roles, and flags what changed ",MERGE" (",PRODUCT_CODE_CHANGED" where
 * the product code changed); then the post-processing of what was flagged.
 */
public abstract class BaseLoanBatchManagerBean {

    private static final Logger logger = LoggerFactory.getLogger(BaseLoanBatchManagerBean.class);

    protected static final String MERGE = "MERGE";

    private static final String PRODUCT_CODE_CHANGED = "PRODUCT_CODE_CHANGED";

    private static final String POST_PROCESSED = "POST_PROCESSED";

    protected static final CSBatchExecutionLogManager.BatchJobExitCode SUCCESS = CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;

    @PersistenceContext(unitName = "cscoll")
    protected EntityManager em;

    @EJB
    protected CSBatchManager batchManager;

    private final String sourceSystem;

    protected BaseLoanBatchManagerBean(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    /**
     * Clears the flags of the last run from the loans of the source system, their partners and
     * partner roles.
     */
    public CSBatchExecutionLogManager.BatchJobExitCode doLoansPreProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        for (BasicLoan loan : em.createQuery("SELECT l FROM BasicLoan l WHERE l.sourceSystemId = :source", BasicLoan.class)
                .setParameter("source", sourceSystem).getResultList()) {
            clearRunFlags(loan);
        }
        for (PartnerRole role : em.createQuery("SELECT r FROM PartnerRole r WHERE r.loan.sourceSystemId = :source", PartnerRole.class)
                .setParameter("source", sourceSystem).getResultList()) {
            clearRunFlags(role);
            clearRunFlags(role.getPartner());
        }
        return SUCCESS;
    }

    /**
     * Logs how many loans of the source system the run merged.
     */
    public CSBatchExecutionLogManager.BatchJobExitCode doLoansPostProcessTask(MethodExecutionContext context, int abortAfterFailureCount) {
        Long merged = em.createQuery("SELECT COUNT(l) FROM BasicLoan l WHERE l.sourceSystemId = :source AND l.processingFlags LIKE :flag", Long.class)
                .setParameter("source", sourceSystem).setParameter("flag", "%," + MERGE + "%").getSingleResult();
        logger.info("{} loans merged in this run: {}", sourceSystem, merged);
        return SUCCESS;
    }

    public void fireLoanPostProcessRule(MethodExecutionContext context, Long loanId) {
        batchManager.addProcessingFlag(POST_PROCESSED, em.find(BasicLoan.class, loanId));
    }

    public void calculatePartnerDescription(MethodExecutionContext context, Long partnerId) {
        Partner partner = em.find(Partner.class, partnerId);
        partner.setDescription(partner.getName() + " (" + partner.getCluid() + ")");
        batchManager.addProcessingFlag(POST_PROCESSED, partner);
    }

    public void calculatePartnerRoleDescription(MethodExecutionContext context, Long partnerRoleId) {
        PartnerRole role = em.find(PartnerRole.class, partnerRoleId);
        role.setDescription(role.getRoleType() + " " + role.getPartner().getName() + " of " + role.getLoan().getLoanNumber());
        batchManager.addProcessingFlag(POST_PROCESSED, role);
    }

    protected BasicLoan findLoan(String loanNumber) {
        List<BasicLoan> loans = em.createQuery("SELECT l FROM BasicLoan l WHERE l.sourceSystemId = :source AND l.loanNumber = :loanNumber", BasicLoan.class)
                .setParameter("source", sourceSystem).setParameter("loanNumber", loanNumber).getResultList();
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
            loan.setSourceSystemId(sourceSystem);
            loan.setBusinessEntityDescriptorId("cscollateral/" + kind.getSimpleName());
            em.persist(loan);
        }
        return loan;
    }

    /**
     * Sets the delivered values; a loan naming an MPL becomes its sub-loan, and the partner becomes
     * its main debtor.
     */
    protected void setValues(BasicLoan loan, String agreementNumber, BigDecimal principle, String currency, String productCode, String mplNumber, Partner debtor) {
        loan.setLoanAgreementNumber(agreementNumber);
        loan.setPrinciple(principle);
        loan.setCurrency(currency);
        loan.setProductCode(productCode);
        loan.setState("active");
        loan.setMpl(mplNumber == null ? null : findLoan(mplNumber));
        if (debtor != null && (loan.getMainDebtor() == null || loan.getMainDebtor().getPartner() != debtor)) {
            loan.setMainDebtor(addRole(loan, debtor, "MAIN_DEBTOR"));
        }
    }

    /**
     * A new role of the partner on the loan, flagged ",MERGE".
     */
    protected PartnerRole addRole(BasicLoan loan, Partner partner, String roleType) {
        PartnerRole role = new PartnerRole();
        role.setPartner(partner);
        role.setLoan(loan);
        role.setRoleType(roleType);
        batchManager.addProcessingFlag(MERGE, role);
        em.persist(role);
        return role;
    }

    protected Partner findPartner(String cluid) {
        List<Partner> partners = em.createQuery("SELECT p FROM Partner p WHERE p.cluid = :cluid", Partner.class).setParameter("cluid", cluid).getResultList();
        return partners.isEmpty() ? null : partners.get(0);
    }

    protected Partner mergePartner(String cluid, String name, String clientCategory) {
        if (cluid == null) {
            return null;
        }
        Partner partner = Objects.requireNonNullElseGet(findPartner(cluid), Partner::new);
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
    protected void merge(Class<? extends BasicLoan> kind, String loanNumber, Consumer<BasicLoan> values) {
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
