/*
 * Holds one notification queue record as plain mutable properties, filled through the setters and
 * read back through the getters with no validation, conversion or defaults in between. Every field
 * starts as null, and each setter stores its argument as given, null included. The notification,
 * insurance and asset lists each travel as a single String that nothing here splits or parses.
 */
package cz.talberia.colmanbatch.dto.notification;

import java.util.Date;

public class CNQNotificationQueueDTO {

	private String eventId;
	private String notificationList;
	private String insuranceList;
	private String insuranceContractNumber;
    /**
     * Boxed Long rather than long, so a missing company id stays null instead of becoming 0;
     * unboxing a null into a long on read would throw a NullPointerException.
     */
    private Long  insuranceCompanyId;
    /**
     * Kept as java.util.Date, so the value carries a time of day as well as a date; nothing here
     * truncates it.
     */
    private Date insuranceValidTo;
    private String insuranceAssetList;
    private String primaryEmployeeUserName;
    private String description;
    

	
			
	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getInsuranceList()
	{
		return insuranceList;
	}

	public void setInsuranceList(String insuranceList)
	{
		this.insuranceList = insuranceList;
	}

	public String getPrimaryEmployeeUserName()
	{
		return primaryEmployeeUserName;
	}

	public void setPrimaryEmployeeUserName(String primaryEmployeeUserName)
	{
		this.primaryEmployeeUserName = primaryEmployeeUserName;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getNotificationList() {
		return notificationList;
	}

	public void setNotificationList(String notificationList) {
		this.notificationList = notificationList;
	}

	public String getInsuranceContractNumber()
	{
		return insuranceContractNumber;
	}

	public void setInsuranceContractNumber(String insuranceContractNumber)
	{
		this.insuranceContractNumber = insuranceContractNumber;
	}

	public Long getInsuranceCompanyId()
	{
		return insuranceCompanyId;
	}

	public void setInsuranceCompanyId(Long insuranceCompanyId)
	{
		this.insuranceCompanyId = insuranceCompanyId;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes the value
	 * held in this record.
	 */
	public Date getInsuranceValidTo()
	{
		return insuranceValidTo;
	}

	public void setInsuranceValidTo(Date insuranceValidTo)
	{
		this.insuranceValidTo = insuranceValidTo;
	}

	public String getInsuranceAssetList()
	{
		return insuranceAssetList;
	}

	public void setInsuranceAssetList(String insuranceAssetList)
	{
		this.insuranceAssetList = insuranceAssetList;
	}

	
	
	
}
