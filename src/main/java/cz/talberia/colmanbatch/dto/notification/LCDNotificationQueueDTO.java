/*
 * Holds four nullable String properties for a notification queue record: the collateral and
 * notification lists, mainDeptorCluid and the primary employee user name. Each list travels as one
 * String that this class neither splits nor checks, and every setter stores its argument
 * unchanged.
 */
package cz.talberia.colmanbatch.dto.notification;

public class LCDNotificationQueueDTO {

	private String collateralList;
	private String notificationList;
	private String mainDeptorCluid;
	private String primaryEmployeeUserName;

	public String getNotificationList() {
		return notificationList;
	}

	public void setNotificationList(String notificationList) {
		this.notificationList = notificationList;
	}

	public String getCollateralList() {
		return collateralList;
	}

	public void setCollateralList(String collateralList) {
		this.collateralList = collateralList;
	}


	/**
	 * Returns the value exactly as set; no trimming or format check is applied to mainDeptorCluid.
	 */
	public String getMainDeptorCluid()
	{
		return mainDeptorCluid;
	}

	public void setMainDeptorCluid(String mainDeptorCluid)
	{
		this.mainDeptorCluid = mainDeptorCluid;
	}

	public String getPrimaryEmployeeUserName()
	{
		return primaryEmployeeUserName;
	}

	public void setPrimaryEmployeeUserName(String primaryEmployeeUserName)
	{
		this.primaryEmployeeUserName = primaryEmployeeUserName;
	}
}
