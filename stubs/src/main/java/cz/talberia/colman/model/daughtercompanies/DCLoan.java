// Stand-in for the core application's daughter-company loan.
package cz.talberia.colman.model.daughtercompanies;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A loan of a daughter company as loaded from the ODS; the currency is an ISO code of 3 letters.
 */
@Entity
@Table(name = "CMS_DC_LOAN")
public class DCLoan extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String accountId;

    private String accountNumberNote;

    private String accountPrefix;

    private String productId;

    private String clientId;

    private BigDecimal currentLimit;

    @Column(length = 3)
    private String currency;

    private BigDecimal bsOutstandingPlusOffBallance;

    private String sourceSystem;

    private BigDecimal dwhKey;

    private String accountNumber;

    private String statusId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountNumberNote() {
        return accountNumberNote;
    }

    public void setAccountNumberNote(String accountNumberNote) {
        this.accountNumberNote = accountNumberNote;
    }

    public String getAccountPrefix() {
        return accountPrefix;
    }

    public void setAccountPrefix(String accountPrefix) {
        this.accountPrefix = accountPrefix;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public BigDecimal getCurrentLimit() {
        return currentLimit;
    }

    public void setCurrentLimit(BigDecimal currentLimit) {
        this.currentLimit = currentLimit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getBsOutstandingPlusOffBallance() {
        return bsOutstandingPlusOffBallance;
    }

    public void setBsOutstandingPlusOffBallance(BigDecimal bsOutstandingPlusOffBallance) {
        this.bsOutstandingPlusOffBallance = bsOutstandingPlusOffBallance;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public BigDecimal getDwhKey() {
        return dwhKey;
    }

    public void setDwhKey(BigDecimal dwhKey) {
        this.dwhKey = dwhKey;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
