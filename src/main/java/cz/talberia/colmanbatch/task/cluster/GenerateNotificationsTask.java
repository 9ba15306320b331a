/*
 * Sends notifications for one allocation cluster as a Spring Batch item processor and hands the
 * cluster back unchanged. Settings come from system properties and sysdate, both read once when
 * the task is built. For each cluster it first sends reevaluation notices for the cluster's
 * collateral assets, then price-depreciation notices for the assets linked to the cluster's loans.
 * Each of the two passes checks its own processing flag on the cluster first and sets that flag at
 * its end, so running the same cluster again skips any pass that has already completed.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.collateralsandassets.realestate.FunctionalUnit;
import cz.talberia.colman.model.collateralsandassets.security.SecurityAsset;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.valuation.Evaluation;
import cz.talberia.colman.util.NullSafeBigDecimalMethod;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanapi.link.LoanCollateralLinkManager;
import cz.talberia.colmanapi.notification.CSNotificationManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.api.systemproperty.SysDateUtil;
import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.SystemPropertyEntity;
import hu.appello.webdp.model.common.BusinessEntityHolder;
import hu.appello.webdp.model.user.User;
import hu.appello.webdp.util.CollectionUtils;
import hu.appello.webdp.util.EJBHelper;
import hu.appello.webdp.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Hibernate;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.springframework.batch.item.ItemProcessor;

/** Generate notification for certain cluster */
public class GenerateNotificationsTask implements ItemProcessor<AllocationCluster, AllocationCluster> {
    /**
     * Values compared with the main debtor partner's client category; they choose which corp, MSE
     * or retail variant of the collateral type settings is used.
     */
    public final static String RETAIL_CLIENT_CATEGORY = "RETAIL";
    public final static String MSE_CLIENT_CATEGORY = "MSE";
    public final static String CORP_CLIENT_CATEGORY = "CORPORATE";

    /**
     * State an evaluation must have to be a candidate for the previous evaluation in the
     * price-drop comparison.
     */
    public static final String EVALUATION_ACTIVE_STATE = "Active";

    /**
     * Keys of the custom attribute map handed to fireNotification.
     */
    public static final String PARAM_EVALUATION_KEY = "evaluation";
    public static final String PARAM_PREV_EVALUATION_KEY = "previousEvaluation";

    public static final String PERC_DROP_KEY = "percDrop";
    public static final String PERC_DROP_LTV = "ltv";

    /**
     * A collateral in either of these states makes its asset count as having active collateral for
     * reevaluation notices.
     */
    public static final String COLLATERAL_ACTIVE_STATE    = "activated";
    public static final String COLLATERAL_PREACTIVATED_STATE = "preactivated";

    public static final String NOTIFICATION_REGULARITY = "notificationRegularity";

    // processing flags marking that the notifications were already sent for a cluster
    public static final String PRICE_DEPR_NOTIF_SENT_PROC_FLAG = "PRICE_DEPR_NOTIF_SENT";
    public static final String REEVALUATION_NOTIF_SENT_PROC_FLAG = "REEVALUATION_NOTIF_SENT";

    // remaining days passed to the reevaluation notifications
    public static final String REMAINING_DAYS = "remainingDays";

    /**
     * The EJB references are looked up once, when the task is constructed.
     */
    private final SystemPropertyManager systemPropertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
    private final CSNotificationManager notificationManager = EJBHelper.getInstance().getEjb(CSNotificationManager.class);
    private final CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
    private final LoanCollateralLinkManager loanCollateralLinkManager = EJBHelper.getInstance().getEjb(LoanCollateralLinkManager.class);

    /**
     * All notifications are fired under the system user's execution context.
     */
    private MethodExecutionContext executionContext;
    // how many days in advance to notify about expected revaluation
    // read from system property: cscollateral/NextRevaluationCalculation/firstExpiryWarning
    private int firstNotifPriorDays;
    /**
     * The three prior-day values split the remaining days into bands: (second, first] gets the
     * first notice, (third, second] the second, and <= third the third.
     */
    private int secondNotifPriorDays;
    private int thirdNotifPriorDays;
    //read from system property: cscollateral/NextRevaluationCalculation/reevaulationIntervalDays
    private int reevaluationIntervalDays;

    /**
     * Captured once at construction, so every cluster handled by one instance is compared against
     * the same date.
     */
    private Date sysdate;

    public GenerateNotificationsTask() {
        init();
    }

    /**
     * Integer.parseInt throws NumberFormatException if any of the four property values is not a
     * whole number, so construction fails.
     */
    private void init() {
        executionContext = new MethodExecutionContext(User.SYSTEM_USER);

        firstNotifPriorDays = Integer.parseInt(systemPropertyManager.getSystemProperty("cscollateral/NextRevaluationCalculation/firstExpiryWarning").getValue());
        secondNotifPriorDays =  Integer.parseInt(systemPropertyManager.getSystemProperty("cscollateral/NextRevaluationCalculation/secondExpiryWarning").getValue());
        thirdNotifPriorDays =  Integer.parseInt(systemPropertyManager.getSystemProperty("cscollateral/NextRevaluationCalculation/thirdExpiryWarning").getValue());

        reevaluationIntervalDays = Integer.parseInt(systemPropertyManager.getSystemProperty("cscollateral/NextRevaluationCalculation/reevaulationIntervalDays").getValue());

        sysdate = SysDateUtil.getSysDate();
    }

    @Override
    public AllocationCluster process(AllocationCluster cluster) throws Exception {
        // Reevaluation runs before price depreciation; an exception in the first call leaves the
        // second unrun for this cluster.
        sendReevaluationNotification(cluster);
        sendPriceDepreciationNotification(cluster);
        return cluster;
    }

    /** 1535 - Price depreciation of functional units
     * 1536 - Price depreciation of securitites
     */
    private void sendPriceDepreciationNotification(final AllocationCluster cluster) {
        // The cluster is skipped when batchManager reports that this pass has already run on it.
        if (batchManager.hasProcessingFlag(PRICE_DEPR_NOTIF_SENT_PROC_FLAG, cluster)) {
            return;
        }

        Set<BasicLoan> persistentSet = cluster.getLoans();
        // Iterating a copy means a null or empty loan set simply produces no iterations.
        Set<BasicLoan> loans = new HashSet<BasicLoan>();
        if (CollectionUtils.isNotEmpty(persistentSet)) {
            loans.addAll(persistentSet);
        }

        for (BasicLoan loan : loans) {

            // Each loan is reloaded by class and id, and all later checks read this reloaded
            // instance.
            loan = batchManager.find(loan.getClass(), loan.getId());

            // Loans whose main debtor, partner or client category is missing are skipped
            // completely.
            if (loan.getMainDebtor() != null
                    && loan.getMainDebtor().getPartner() != null
                    && StringUtils.isNotEmpty(loan.getMainDebtor().getPartner().getClientCategory())) {

                List<LoanCollateralLink> links = loanCollateralLinkManager.findAllLoanCollateralLinkForLoan(loan);
                for (LoanCollateralLink link : links) {
                    Collateral collateral = link.getCollateral();
                    if (collateral == null) {
                        continue;
                    }
                    CollateralAsset asset = collateral.getCollateralAsset();
                    // Only functional units and security assets pass; Hibernate.getClass resolves
                    // a proxy to its real entity class, so proxied assets are recognised as well.
                    if (!((asset instanceof FunctionalUnit) || (asset instanceof SecurityAsset))
                            && !(Hibernate.getClass(asset).equals(FunctionalUnit.class) || Hibernate.getClass(asset).equals(SecurityAsset.class))) {
                        continue;
                    }

                    String clientCategory = loan.getMainDebtor().getPartner().getClientCategory();

                    // collateralTypeSettings musi byt prirazeno
                    if (asset.getCollateralTypeSettings() == null) {
                        continue;
                    }

                    BigDecimal securitizationLimit = null;
                    BigDecimal assetBaseValueDropLimit = null;
                    Integer assetBaseValueDropPeriod = null;
                    // Categories other than these three leave all three values null, and the null
                    // check below then skips the link.
                    if (CORP_CLIENT_CATEGORY.equals(clientCategory)) {
                        securitizationLimit = asset.getCollateralTypeSettings().getSecuritizationLimitCorp();
                        assetBaseValueDropLimit = asset.getCollateralTypeSettings().getAssetBaseValueDropLimitCorp();
                        assetBaseValueDropPeriod = asset.getCollateralTypeSettings().getAssetBaseValueDropPeriodCorp();
                    } else if (MSE_CLIENT_CATEGORY.equals(clientCategory)) {
                        securitizationLimit = asset.getCollateralTypeSettings().getSecuritizationLimitMSE();
                        assetBaseValueDropLimit = asset.getCollateralTypeSettings().getAssetBaseValueDropLimitMSE();
                        assetBaseValueDropPeriod = asset.getCollateralTypeSettings().getAssetBaseValueDropPeriodMSE();
                    } else if (RETAIL_CLIENT_CATEGORY.equals(clientCategory)) {
                        securitizationLimit = asset.getCollateralTypeSettings().getSecuritizationLimitRetail();
                        assetBaseValueDropLimit = asset.getCollateralTypeSettings().getAssetBaseValueDropLimitRetail();
                        assetBaseValueDropPeriod = asset.getCollateralTypeSettings().getAssetBaseValueDropPeriodRetail();
                    }
                    if (securitizationLimit == null || assetBaseValueDropLimit == null || assetBaseValueDropPeriod == null) {
                        continue;
                    }

                    // Coverage is the covered risk value over the risk value, rounded to 2
                    // decimals; for example, 750 / 1000 gives 0.75. If either value is missing or
                    // the risk is zero, coverage is 0.
                    BigDecimal coverage;
                    if (loan.getActualResult() != null
                            &&  loan.getActualResult().getCoveredRiskValue() != null
                            && loan.getRiskValue() != null
                            && BigDecimal.ZERO.compareTo(loan.getRiskValue()) != 0) {
                        coverage = loan.getActualResult().getCoveredRiskValue().divide(loan.getRiskValue(), 2, RoundingMode.HALF_UP);
                    } else {
                        coverage = BigDecimal.ZERO;
                    }
                    // Only coverage at or below the securitization limit goes on; with a limit of
                    // 0.80, a coverage of 0.75 continues and 0.85 is skipped.
                    if (coverage.compareTo(securitizationLimit) > 0) {
                        continue;
                    }

                    Evaluation evaluation = asset.getActualValuation();
                    if (evaluation == null || evaluation.getBaseValue() == null) {
                        continue;
                    }

                    // When the finished date is null this check is skipped, and the evaluation
                    // still counts as current.
                    if (evaluation.getEvaluationFinishedDate() != null) {
                        // evaluation must have evaluationFinishedDate today
                        Date evaluationFinishedDate = DateUtils.truncate(evaluation.getEvaluationFinishedDate(), Calendar.DAY_OF_MONTH);
                        if (!DateUtils.isSameDay(sysdate, evaluationFinishedDate)) {
                            continue;
                        }
                    }

                    // skip H, W1
                    // take active valuation
                    // assetBaseValueDropPeriod

                    Evaluation prevEvaluation = null;

                    Calendar cal = Calendar.getInstance();
                    cal.setTime(sysdate);
                    // Reference date is sysdate minus the drop period; with a period of 90,
                    // candidates must have finished strictly more than 90 days before sysdate.
                    cal.add(Calendar.DAY_OF_YEAR, -assetBaseValueDropPeriod);
                    Date referenceDate = cal.getTime();
                    // find latest evaluation finished before referenceDate
                    for (Evaluation candidate : asset.getValuations()) {
                        if (EVALUATION_ACTIVE_STATE.equals(candidate.getState())
                                && !Arrays.asList(new String[] {"H", "W1"}).contains(candidate.getEvaluationType())
                                && candidate.getEvaluationFinishedDate() != null
                                && referenceDate.after(candidate.getEvaluationFinishedDate())) {
                            // The first matching candidate that is not the current evaluation is
                            // taken, and any later match with a later finished date replaces it.
                            if (prevEvaluation != null
                                    && candidate.getEvaluationFinishedDate().after(prevEvaluation.getEvaluationFinishedDate())) {
                                prevEvaluation = candidate;
                            }
                            if (prevEvaluation == null
                                    && !candidate.equals(evaluation) ) {
                                prevEvaluation = candidate;
                            }
                        }
                    }

                    // A missing or zero previous base value skips the link, which keeps the
                    // division below from dividing by zero.
                    if (prevEvaluation == null || prevEvaluation.getBaseValue() == null || BigDecimal.ZERO.compareTo(prevEvaluation.getBaseValue()) == 0) {
                        continue;
                    }
                    // Drop fraction is (previous - current) / previous, rounded to 2 decimals; for
                    // example, (1000000 - 850000) / 1000000 = 0.15. This is compared with the drop
                    // limit, and 0.15 against a limit of 0.10 leads to a notification.
                    BigDecimal valueDrop = prevEvaluation.getBaseValue().subtract(evaluation.getBaseValue()).divide(prevEvaluation.getBaseValue(), 2, RoundingMode.HALF_UP);
                    if (assetBaseValueDropLimit.compareTo(valueDrop) > 0) {
                        continue;
                    }

                    // getImplementation pro kazdy objekt
                    evaluation = batchManager.getImplementation(evaluation);
                    prevEvaluation = batchManager.getImplementation(prevEvaluation);

                    Map<String, Object> customAttrs = new HashMap<String, Object>();
                    customAttrs.put(PARAM_EVALUATION_KEY, evaluation);
                    customAttrs.put(PARAM_PREV_EVALUATION_KEY, prevEvaluation);
                    // The drop fraction and the securitization limit are scaled by HUNDRED and
                    // rounded to whole numbers before they are put in the attribute map.
                    BigDecimal valueDropPercentage = NullSafeBigDecimalMethod.multiple(valueDrop, NullSafeBigDecimalMethod.HUNDRED);
                    customAttrs.put(PERC_DROP_KEY, valueDropPercentage.setScale(0, RoundingMode.HALF_UP));
                    BigDecimal securitizationLimitPercentage = NullSafeBigDecimalMethod.multiple(securitizationLimit, NullSafeBigDecimalMethod.HUNDRED);
                    customAttrs.put(PERC_DROP_LTV, securitizationLimitPercentage.setScale(0, RoundingMode.HALF_UP));

                    // The two checks are independent: a functional unit gets 1535 and a security
                    // asset gets 1536.
                    if (((asset instanceof FunctionalUnit)) || Hibernate.getClass(asset).equals(FunctionalUnit.class)) {
                        notificationManager.fireNotification("1535", (BusinessEntityHolder) asset, customAttrs, executionContext);
                    }
                    if ((asset instanceof SecurityAsset) || Hibernate.getClass(asset).equals(SecurityAsset.class)) {
                        notificationManager.fireNotification("1536", (BusinessEntityHolder) asset, customAttrs, executionContext);
                    }
                }
            }
        }

        // The flag is set only after every loan has been handled; an exception thrown earlier
        // leaves the flag unset.
        batchManager.addProcessingFlag(PRICE_DEPR_NOTIF_SENT_PROC_FLAG, cluster);
    }

    /** 302711 - First notification prior to date of expected revaluation
     * 302712 - First notification prior to date of expected revaluation(signped on personal account)
     * 30272   - Second notification prior to date of expected revaluation
     * 30273   - Third notification prior to date of expected revaluation
     * 3028    - License expiration notification
     * 30281   - License expiration notification (for signed on personal account)
     * 30282   - License expiration notification (for signed on assigned user account)
     */
    private void sendReevaluationNotification(final AllocationCluster cluster) {

        // The cluster is skipped when batchManager reports that the reevaluation pass has already
        // run on it.
        if (batchManager.hasProcessingFlag(REEVALUATION_NOTIF_SENT_PROC_FLAG, cluster)) {
            return;
        }

        Set<CollateralAsset> persistentSet = cluster.getCollateralAssets();
        Set<CollateralAsset> assets = new HashSet<CollateralAsset>();
        if (CollectionUtils.isNotEmpty(persistentSet)) {
            assets.addAll(persistentSet);
        }

        for (CollateralAsset asset : assets) {

            // The expected revaluation date is checked before reloading and again on the reloaded
            // asset, whose value is the one that decides the result.
            if (asset.getDateOfExpectedRevaluation() != null) {

                asset = batchManager.find(asset.getClass(), asset.getId());

                boolean hasActiveCollateral = false;
                // One collateral in the activated or preactivated state is enough, and the loop
                // stops there.
                for (Collateral collateral : asset.getCollaterals()) {
                    if (COLLATERAL_ACTIVE_STATE.equals(collateral.getState())
                            || COLLATERAL_PREACTIVATED_STATE.equals(collateral.getState())) {
                        hasActiveCollateral = true;
                        break;
                    }
                }

                if (hasActiveCollateral && asset.getDateOfExpectedRevaluation() != null) {

                    // With no type settings or no max haircut the flag is true; otherwise it is
                    // true only when max haircut > 0.
                    boolean maxHaircutGreaterThanZero = false;
                    if (asset.getCollateralTypeSettings() != null && asset.getCollateralTypeSettings().getMaxHaircut() != null) {
                        if (asset.getCollateralTypeSettings().getMaxHaircut().compareTo(BigDecimal.ZERO) > 0) {
                            maxHaircutGreaterThanZero = true;
                        }
                    } else {
                        maxHaircutGreaterThanZero = true;
                    }

                    // The expected revaluation date is truncated to midnight, so the same-day
                    // check below covers an expected date of today.
                    Date dateOfExpectedRevaluation = DateUtils.truncate(asset.getDateOfExpectedRevaluation(), Calendar.DAY_OF_MONTH);
                    // if 3028 is sent by this step, other reevaluation notifications are not used
                    boolean sendPriorNotification = true;
                    // 3028 license expiration notification
                    if ((dateOfExpectedRevaluation.before(sysdate) || DateUtils.isSameDay(sysdate, dateOfExpectedRevaluation))
                            && maxHaircutGreaterThanZero
                            && asset.getGivenHaircut() != null
                            && asset.getGivenHaircut().compareTo(BigDecimal.ZERO) > 0 ) {

                        Map<String, Object> customAttrs = new HashMap<String, Object>();
                        customAttrs.put(PARAM_EVALUATION_KEY, asset.getActualValuation());

                        // send notification, send notification also to signed user and assigned user
                        notificationManager.fireNotification("3028", (BusinessEntityHolder) asset, customAttrs, executionContext);

                        notificationManager.fireNotification("30281", (BusinessEntityHolder) asset, customAttrs, executionContext);
                        notificationManager.fireNotification("30282", (BusinessEntityHolder) asset, customAttrs, executionContext);

                        sendPriorNotification = false;
                    }

                    // 302711 and 30272, 30273 uses this value
                    Integer remainingDays = getDaysBetween(sysdate, asset.getDateOfExpectedRevaluation());
                    // generate notification 1st,2d, 3rd only for givenHaircut > 0

                    if (sendPriorNotification && remainingDays >= 0 && asset.getGivenHaircut() != null && asset.getGivenHaircut().compareTo(BigDecimal.ZERO) > 0) {


                        Map<String, Object> customAttrs = new HashMap<String, Object>();
                        customAttrs.put(REMAINING_DAYS, remainingDays);

                        // do not send for assets with no lastEvaluation
                        if (asset.getDateOfLastEvaluation() != null
                                && getDaysBetween(asset.getDateOfLastEvaluation(), asset.getDateOfExpectedRevaluation()) > reevaluationIntervalDays) {
                            // With first=60, second=30 and third=14: 45 days fires 302711 and
                            // 302712, 20 fires 30272, 10 fires 30273, and 70 fires nothing.
                            if (secondNotifPriorDays < remainingDays && remainingDays <= firstNotifPriorDays) {
                                customAttrs.put(NOTIFICATION_REGULARITY, firstNotifPriorDays);
                                notificationManager.fireNotification("302711", (BusinessEntityHolder) asset, customAttrs, executionContext);
                                notificationManager.fireNotification("302712", (BusinessEntityHolder) asset, customAttrs, executionContext);
                            } else if (thirdNotifPriorDays < remainingDays && remainingDays <= secondNotifPriorDays) {
                                customAttrs.put(NOTIFICATION_REGULARITY, secondNotifPriorDays);
                                notificationManager.fireNotification("30272", (BusinessEntityHolder) asset, customAttrs, executionContext);
                            } else if (remainingDays <= thirdNotifPriorDays) {
                                customAttrs.put(NOTIFICATION_REGULARITY, thirdNotifPriorDays);
                                notificationManager.fireNotification("30273", (BusinessEntityHolder) asset, customAttrs, executionContext);
                            }
                        }

                        // 1545

                        SystemPropertyEntity spCollateralCodes = systemPropertyManager.getSystemProperty("cscollateral/NextRevaluationCalculation/collateralCodesFor1545Notification");
                        if (spCollateralCodes == null) {
                            throw new IllegalStateException("System property cscollateral/NextRevaluationCalculation/collateralCodesFor1545Notification not definied!");
                        } else {
                            String collateralCodes = spCollateralCodes.getValue();
                            if (collateralCodes == null || collateralCodes.isEmpty()) {
                                throw new IllegalStateException("Value of system property cscollateral/NextRevaluationCalculation/collateralCodesFor1545Notification null or empty!");
                            } else {

                                // If remaining days is less then third notification parameter (this is the last before expiration notification).
                                if (remainingDays <= thirdNotifPriorDays) {
                                    // Notifikace 1545 pro typy zajisteni, kde neprobiha monitoring CS FACTORING
                                    if (asset.getCollateralTypeSettings() != null
                                            && Arrays.asList(collateralCodes.split(",")).contains(asset.getCollateralTypeSettings().getCollateralCode())
                                            && !Boolean.TRUE.equals(asset.getElgbMonitoredByFactoringCS())) {

                                        // The same attribute map is reused, with
                                        // notificationRegularity set to the third threshold,
                                        // whatever the earlier bands put there.
                                        customAttrs.put(NOTIFICATION_REGULARITY, thirdNotifPriorDays);
                                        notificationManager.fireNotification("1545", (BusinessEntityHolder) asset, customAttrs, executionContext);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The flag is set after all assets are handled, including when the cluster has none.
        batchManager.addProcessingFlag(REEVALUATION_NOTIF_SENT_PROC_FLAG, cluster);
    }

    /** Return number of days between two dates.
     * (+) fromDate before toDate
     * (-) fromDate after toDate
     * (0) both dates are equal
     *
     * */
    private Integer getDaysBetween(Date fromDate, Date toDate) {
        // A null result is unboxed by callers that use it in arithmetic, so both dates must be
        // non-null there.
        if (fromDate == null || toDate == null) {
            return null;
        }

        // Both dates are moved to the start of their day in the default time zone, so times are
        // ignored; 23:00 on one day to 01:00 on the next counts as 1 day.
        return Days.daysBetween(
                new DateTime(fromDate).withTimeAtStartOfDay(),
                new DateTime(toDate).withTimeAtStartOfDay()).getDays();
    }

}
