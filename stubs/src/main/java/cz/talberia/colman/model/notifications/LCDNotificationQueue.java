// Stand-in for the core application's LCD notification queue entry.
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_LCD_NOTIFICATION_QUEUE")
public class LCDNotificationQueue extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String requestType;

    private String collateralList;

    private String mainDeptorCluid;

    private String primaryEmployeeUserName;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getCollateralList() {
        return collateralList;
    }

    public void setCollateralList(String collateralList) {
        this.collateralList = collateralList;
    }

    public String getMainDeptorCluid() {
        return mainDeptorCluid;
    }

    public void setMainDeptorCluid(String mainDeptorCluid) {
        this.mainDeptorCluid = mainDeptorCluid;
    }

    public String getPrimaryEmployeeUserName() {
        return primaryEmployeeUserName;
    }

    public void setPrimaryEmployeeUserName(String primaryEmployeeUserName) {
        this.primaryEmployeeUserName = primaryEmployeeUserName;
    }
}
