package cz.talberia.colmanbatch.partition.terminate;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.partition.BaseRangePartitioner;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.util.EJBHelper;

import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ExecutionContext;

/**
 * 
 * This partitioner partitions collateral that are going to be terminated due to collateral maturity date. Partitioned
 * collateral are examined and inspected.
 */
public class NotifyBeforeExpireCollDueToCollPartitioner extends BaseRangePartitioner {

	private static final Logger logger = LoggerFactory.getLogger(NotifyBeforeExpireCollDueToCollPartitioner.class);
	
	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
	private SystemPropertyManager systemPropertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);

	public static final String NOTIFICATION_NO_CP = "notificationNo";
	public static final String START_DATE_CP = "startDate";
	public static final String END_DATE_CP = "endDate";
	public static final String NOTIFY_PRIOR_DAYS_CP = "notifyPriorDays";

	/** configuration property: notification number in {@link NotificationEvent} */
	private String notificationNo;
	/** configuration property: system property to get value for notifyPriorDaysStart */
	private String sysParNotifyPriorDayStart;
	/** configuration property: system property to get value for notifyPriorDaysEnd */
	private String sysParNotifyPriorDayEnd;

	/** start parameter, for calculating startDate */
	private Integer notifyPriorDaysStart;
	/** end parameter, for calculating endDate */
	private Integer notifyPriorDaysEnd;

	/** system date, used as reference date for calculating notification interval */
	private Date systemDate;
	private Date startDate;
	private Date endDate;

	public NotifyBeforeExpireCollDueToCollPartitioner() {
		init();
	}

	/**
	 * Set system date configuration property from {@link CSBatchManager} .
	 */
	private void init() {
		// systemDate is set in the constructor, so it is ready before any setter uses it to
		// compute startDate or endDate.
		systemDate = batchManager.getSystemDate();
		// This is the default, used when setSysParNotifyPriorDayStart is never called or is called
		// with null.
		startDate = systemDate;
	}

	/**
	 * @return notificationNo
	 *            {@link PartitionStep} configuration property
	 */
	public String getNotificationNo() {
		return notificationNo;
	}

	/**
	 * @param notificationNo
	 *            {@link PartitionStep} configuration property
	 */
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	/**
	 * @return sysParNotifyPriorDayStart
	 *            {@link PartitionStep} configuration property
	 */
	public String getSysParNotifyPriorDayStart() {
		return sysParNotifyPriorDayStart;
	}

	/**
	 * Calculate notification eligible validTo date from {@link SystemPropertyEntity} notifyPriorDayStart. It is
	 * {@link Calendar} from systemDate plus notifyPriorDayStart. This is {@link PartitionStep} configuration property.
	 * If value is not null, then it's overwrite start date.
	 * 
	 * @param sysParNotifyPriorDayStart
	 *            ID of {@link SystemPropertyEntity}
	 */
	public void setSysParNotifyPriorDayStart(String sysParNotifyPriorDayStart) {
		this.sysParNotifyPriorDayStart = sysParNotifyPriorDayStart;
		if (sysParNotifyPriorDayStart != null) {
			// A property value that is not an integer throws NumberFormatException. A negative
			// value moves startDate before systemDate.
			this.notifyPriorDaysStart = Integer.parseInt(systemPropertyManager
					.getSystemProperty(sysParNotifyPriorDayStart).getValue());
			startDate = getNotificationEligibleValidToDate(notifyPriorDaysStart, systemDate);
		}
	}

	/**
	 * @return sysParNotifyPriorDayEnd
	 *            {@link PartitionStep} configuration property
	 */
	public String getSysParNotifyPriorDayEnd() {
		return sysParNotifyPriorDayEnd;
	}

	/**
	 * Calculate notification eligible validTo date from {@link SystemPropertyEntity} notifyPriorDayEnd. It is
	 * {@link Calendar} from systemDate plus notifyPriorDayEnd. This is {@link PartitionStep} configuration property.
	 * Value of this property is used as partitioning parameter.
	 * 
	 * @param sysParNotifyPriorDayEnd
	 *            ID of {@link SystemPropertyEntity}
	 */
	public void setSysParNotifyPriorDayEnd(String sysParNotifyPriorDayEnd) {
		this.sysParNotifyPriorDayEnd = sysParNotifyPriorDayEnd;
		// There is no null check here, unlike in the start setter. If this setter is never called,
		// endDate and notifyPriorDaysEnd stay null and are put into every partition as null.
		this.notifyPriorDaysEnd = Integer.parseInt(systemPropertyManager.getSystemProperty(sysParNotifyPriorDayEnd)
				.getValue());
		endDate = getNotificationEligibleValidToDate(notifyPriorDaysEnd, systemDate);
	}

	/**
	 * @param daysPrior
	 * @param referenceDate
	 *            is system date
	 * @return calculated notificationEligibleValidToDate
	 */
	private Date getNotificationEligibleValidToDate(int daysPrior, Date referenceDate) {
		Calendar notificationPriorDateCal = Calendar.getInstance();
		notificationPriorDateCal.setTime(referenceDate);
		// Calendar rolls over month and year boundaries. For example, January 20 plus 15 gives
		// February 4. The time of day of referenceDate is kept, and the default time zone is used.
		notificationPriorDateCal.add(Calendar.DATE, daysPrior);

		return notificationPriorDateCal.getTime();
	}

	/**
	 * @param executionContext
	 *            {@link ExecutionContext} for one partition
	 */
	@Override
	protected void addCustomInfoToPartitionContext(ExecutionContext executionContext) {
		// Every partition receives the same notificationNo and dates. The partitions differ only
		// by partitionNumber.
		super.addCustomInfoToPartitionContext(executionContext);
		addCustomInfoToPartitionContext(executionContext, NOTIFICATION_NO_CP, notificationNo);
		
		addCustomInfoToPartitionContext(executionContext, START_DATE_CP, startDate);
		addCustomInfoToPartitionContext(executionContext, END_DATE_CP, endDate);
		// Only the end offset in days is passed on. notifyPriorDaysStart never reaches the
		// partitions; its date does, as startDate.
		addCustomInfoToPartitionContext(executionContext, NOTIFY_PRIOR_DAYS_CP, notifyPriorDaysEnd);
		
		logger.debug("Execution context for partition: " + executionContext);
	}

}
