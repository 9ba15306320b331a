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

    public void setAbbreviatedName(String abbreviatedName) {
        this.abbreviatedName = abbreviatedName;
    }

    public String getAdditionalAttributes() {
        return additionalAttributes;
    }

    public void setAdditionalAttributes(String additionalAttributes) {
        this.additionalAttributes = additionalAttributes;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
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

    public void setCollateralControlId(BigDecimal collateralControlId) {
        this.collateralControlId = collateralControlId;
    }

    public BigDecimal getCollateralId() {
        return collateralId;
    }

    public void setCollateralId(BigDecimal collateralId) {
        this.collateralId = collateralId;
    }

    public Date getCompletionDateFromContract() {
        return completionDateFromContract;
    }

    public void setCompletionDateFromContract(Date completionDateFromContract) {
        this.completionDateFromContract = completionDateFromContract;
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

    public void setControlSubtype(String controlSubtype) {
        this.controlSubtype = controlSubtype;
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

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Date getDateOfUsageTermination() {
        return dateOfUsageTermination;
    }

    public void setDateOfUsageTermination(Date dateOfUsageTermination) {
        this.dateOfUsageTermination = dateOfUsageTermination;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRepetition() {
        return repetition;
    }

    public void setRepetition(String repetition) {
        this.repetition = repetition;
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

    public void setAccountPremiumPayment(String accountPremiumPayment) {
        this.accountPremiumPayment = accountPremiumPayment;
    }
}
