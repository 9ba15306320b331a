package cz.talberia.colmanbatch.partition.terminate;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.partition.BaseRangePartitioner;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.SystemPropertyEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ExecutionContext;

/**
 * 
 * This {@link Partitioner} partition {@link Insurance}s for the termination process. Insurance are filtered using
 * validTo date range. Range is determined from system date and two system properties which define count of days prior
 * system date.
 */
public class TerminateInsurancePartitioner extends BaseRangePartitioner {

	private static final Logger logger = LoggerFactory.getLogger(TerminateInsurancePartitioner.class);

	public static final String PROCESSING_FLAG = "processingFlag";
	public static final String SYSTEM_DATE = "systemDate";
	public static final String NOTIFY_PRIOR_DATE_START = "notifyPriorDateStart";
	public static final String NOTIFY_PRIOR_DATE_END = "notifyPriorDateEnd";
	public static final String NOTIFY_PRIOR_DAYS_START = "notifyPriorDaysStart";
	public static final String NOTIFY_PRIOR_DAYS_END = "notifyPriorDaysEnd";
	public static final String NOTIFY_EVENT_ID = "notificationEventId";

	/**
	 * Field initializers run in declaration order. batchManager must be declared above systemDate,
	 * because systemDate's initializer calls it; moving it below gives a NullPointerException.
	 */
	private final CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	private final SystemPropertyManager systemPropertyManager = EJBHelper.getInstance().getEjb(
			SystemPropertyManager.class);

	/** system date from {@link CSBatchManager} */
	private final Date systemDate = batchManager.getSystemDate();

	/** filter flag configuration property */
	private String processingFlag;
	/** ID of {@link NotificationEvent} */
	private String notificationEventId;

	/** configuration property: system property to get value for notifyPriorDaysStart */
	private String sysParNotifyPriorDayStart;
	/** configuration property: system property to get value for notifyPriorDaysEnd */
	private String sysParNotifyPriorDayEnd;

	/** start parameter, for calculating startDate */
	private Integer notifyPriorDaysStart;
	/** end parameter, for calculating endDate */
	private Integer notifyPriorDaysEnd;

	/** start of period */
	private Date notifyPriorDateStart;
	/** end of period */
	private Date notifyPriorDateEnd;
	
	/**
	 * Calculate notification period start date from {@link SystemPropertyEntity} notifyPriorDayStart. It is
	 * {@link Calendar} from systemDate plus notifyPriorDayStart. This is {@link PartitionStep} configuration
	 * property. Value of this property is used as partitioning parameter. Possible is use system date.
	 * 
	 * @param sysParNotifyPriorDayStart
	 *            ID of {@link SystemPropertyEntity}
	 */
	public void setSysParNotifyPriorDayStart(String sysParNotifyPriorDayStart) {
		this.sysParNotifyPriorDayStart = sysParNotifyPriorDayStart;

		// The literal "systemDate" is a special value rather than a property ID. It makes the
		// start equal the system date with no offset, and notifyPriorDaysStart stays null.
		if (SYSTEM_DATE.equals(sysParNotifyPriorDayStart)) {
			notifyPriorDateStart = systemDate;
		} else {
			SystemPropertyEntity property = systemPropertyManager.getSystemProperty(sysParNotifyPriorDayStart);
			if (property == null) {
				// A property that is not configured fails at configuration time instead of
				// producing a partition with a null date.
				throw new RuntimeException("System property: " + sysParNotifyPriorDayStart + " not configured!");
			}
			// A value that is not an integer throws NumberFormatException. The value is added in
			// days, so -5 gives five days before systemDate and 0 gives systemDate itself.
			notifyPriorDaysStart = Integer.parseInt(property.getValue());
			
			Calendar notificationPriorDateCal = Calendar.getInstance();
			notificationPriorDateCal.setTime(systemDate);
			notificationPriorDateCal.add(Calendar.DATE, notifyPriorDaysStart);
			notifyPriorDateStart = notificationPriorDateCal.getTime();
		}
	}

	/**
	 * Calculate notification period end date from {@link SystemPropertyEntity} notifyPriorDayEnd. It is {@link Calendar}
	 * from systemDate plus notifyPriorDayEnd. This is {@link PartitionStep} configuration property. Value of this
	 * property is used as partitioning parameter. Possible is use system date.
	 * 
	 * @param sysParNotifyPriorDayEnd
	 *            ID of {@link SystemPropertyEntity}
	 */
	public void setSysParNotifyPriorDayEnd(String sysParNotifyPriorDayEnd) {
		this.sysParNotifyPriorDayEnd = sysParNotifyPriorDayEnd;

		// This is the same rule as the start setter. "systemDate" means no offset, and any other
		// value is looked up as a property ID.
		if (SYSTEM_DATE.equals(sysParNotifyPriorDayEnd)) {
			notifyPriorDateEnd = systemDate;
		} else {
			SystemPropertyEntity property = systemPropertyManager.getSystemProperty(sysParNotifyPriorDayEnd);
			if (property == null) {
				throw new RuntimeException("System property: " + sysParNotifyPriorDayEnd + " not configured!");
			}
			notifyPriorDaysEnd = Integer.parseInt(property.getValue());

			Calendar notificationPriorDateCal = Calendar.getInstance();
			notificationPriorDateCal.setTime(systemDate);
			// For example, with systemDate March 10 and the property value 30, the end is April 9.
			// The time of day of systemDate is kept.
			notificationPriorDateCal.add(Calendar.DATE, notifyPriorDaysEnd);
			notifyPriorDateEnd = notificationPriorDateCal.getTime();
		}
	}

	@Override
	protected void addCustomInfoToPartitionContext(ExecutionContext executionContext) {
		super.addCustomInfoToPartitionContext(executionContext);
		// The day counts are not put into the context, only the dates that were derived from them.
		// If a setter was never called, its date goes into the partition as null.
		addCustomInfoToPartitionContext(executionContext, SYSTEM_DATE, systemDate);
		addCustomInfoToPartitionContext(executionContext, NOTIFY_EVENT_ID, notificationEventId);
		addCustomInfoToPartitionContext(executionContext, NOTIFY_PRIOR_DATE_START, notifyPriorDateStart);
		addCustomInfoToPartitionContext(executionContext, NOTIFY_PRIOR_DATE_END, notifyPriorDateEnd);
		addCustomInfoToPartitionContext(executionContext, PROCESSING_FLAG, processingFlag);

		logger.debug("Execution context for partition: " + executionContext);
	}

	public String getProcessingFlag() {
		return processingFlag;
	}

	public void setProcessingFlag(String processingFlag) {
		this.processingFlag = processingFlag;
	}

	public String getSysParNotifyPriorDayStart() {
		return sysParNotifyPriorDayStart;
	}

	public String getSysParNotifyPriorDayEnd() {
		return sysParNotifyPriorDayEnd;
	}

	public String getNotificationEventId() {
		return notificationEventId;
	}

	public void setNotificationEventId(String notificationEventId) {
		this.notificationEventId = notificationEventId;
	}
	
}
