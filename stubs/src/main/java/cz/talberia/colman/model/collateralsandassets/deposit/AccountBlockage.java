// Stand-in for the core application's account blockage.
package cz.talberia.colman.model.collateralsandassets.deposit;

import cz.talberia.colman.model.notifications.TaskNotification;
import hu.appello.webdp.model.common.GeneratedIdEntity;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CMS_ACCOUNT_BLOCKAGE")
public class AccountBlockage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    public enum States {
        ACTIVE("Active");

        private final String text;

        States(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    private String blockageID;

    @Temporal(TemporalType.TIMESTAMP)
    private Date blockageStartDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date blockageEndDate;

    private BigDecimal amount;

    @ManyToOne
    private DepositAsset deposit;

    @OneToMany(mappedBy = "accountBlockage")
    private List<TaskNotification> taskNotifications;

    @Transient
    private boolean enableTransition;

    public String getBlockageID() {
        return blockageID;
    }

    public void setBlockageID(String blockageID) {
        this.blockageID = blockageID;
    }

    public Date getBlockageStartDate() {
        return blockageStartDate;
    }

    public void setBlockageStartDate(Date blockageStartDate) {
        this.blockageStartDate = blockageStartDate;
    }

    public Date getBlockageEndDate() {
        return blockageEndDate;
    }

    public void setBlockageEndDate(Date blockageEndDate) {
        this.blockageEndDate = blockageEndDate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public DepositAsset getDeposit() {
        return deposit;
    }

    public void setDeposit(DepositAsset deposit) {
        this.deposit = deposit;
    }

    public List<TaskNotification> getTaskNotifications() {
        return taskNotifications;
    }

    public void setTaskNotifications(List<TaskNotification> taskNotifications) {
        this.taskNotifications = taskNotifications;
    }

    public boolean getEnableTransition() {
        return enableTransition;
    }

    public void setEnableTransition(boolean enableTransition) {
        this.enableTransition = enableTransition;
    }
}
