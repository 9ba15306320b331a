// Stand-in for the core application's CMT notification queue entry (a control task for the CMT system).
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_CMT_NOTIFICATIONS_QUEUE")
public class CmtNotificationsQueue extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String abbreviatedName;

    private String additionalAttributes;

    private BigDecimal amount;

    private String cluid;

    private BigDecimal collateralControlId;

    private BigDecimal collateralId;

    @Temporal(TemporalType.DATE)
    private Date completionDateFromContract;

    private String contractNumber;

    private String controlSubtype;

    private String controlType;

    private String currency;

    @Temporal(TemporalType.DATE)
    private Date dateOfUsageTermination;

    @Temporal(TemporalType.DATE)
    private Date dueDate;

    private String link;

    private String productList;

    private String productType;

    private String repetition;

    @Column(length = 4000)
    private String taskNote;

    private String accountPremiumPayment;

    public String getAbbreviatedName() {
        return abbreviatedName;
    }

    public String getAdditionalAttributes() {
        return additionalAttributes;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public BigDecimal getCollateralControlId() {
        return collateralControlId;
    }

    public BigDecimal getCollateralId() {
        return collateralId;
    }

    public Date getCompletionDateFromContract() {
        return completionDateFromContract;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getControlSubtype() {
        return controlSubtype;
    }

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getCurrency() {
        return currency;
    }

    public Date getDateOfUsageTermination() {
        return dateOfUsageTermination;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public String getLink() {
        return link;
    }

    public String getProductList() {
        return productList;
    }

    public String getProductType() {
        return productType;
    }

    public String getRepetition() {
        return repetition;
    }

    public String getTaskNote() {
        return taskNote;
    }

    public void setTaskNote(String taskNote) {
        this.taskNote = taskNote;
    }

    public String getAccountPremiumPayment() {
        return accountPremiumPayment;
    }
}
