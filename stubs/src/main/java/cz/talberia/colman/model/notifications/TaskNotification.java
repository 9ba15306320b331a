// Stand-in for the core application's task notification (a notification of a business event).
package cz.talberia.colman.model.notifications;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import java.util.Date;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import cz.talberia.colman.model.loan.BasicLoan;
import javax.persistence.ManyToOne;

@Entity
@Table(name = "CMS_TASK_NOTIFICATION")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class TaskNotification extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String eventId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @ManyToOne
    private BasicLoan loan;

    public BasicLoan getLoan() {
        return loan;
    }

    public void setLoan(BasicLoan loan) {
        this.loan = loan;
    }

    private String extraField1;

    public String getExtraField1() {
        return extraField1;
    }

    public void setExtraField1(String extraField1) {
        this.extraField1 = extraField1;
    }

    private Long entityId;

    private String notificationNo;

    @ManyToOne
    private AccountBlockage accountBlockage;

    @Temporal(TemporalType.TIMESTAMP)
    private Date blockageEndDate;

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public AccountBlockage getAccountBlockage() {
        return accountBlockage;
    }

    public void setAccountBlockage(AccountBlockage accountBlockage) {
        this.accountBlockage = accountBlockage;
    }

    public Date getBlockageEndDate() {
        return blockageEndDate;
    }

    public void setBlockageEndDate(Date blockageEndDate) {
        this.blockageEndDate = blockageEndDate;
    }
}
