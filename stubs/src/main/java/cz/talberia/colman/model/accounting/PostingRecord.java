// Stand-in for the core application's accounting posting record.
package cz.talberia.colman.model.accounting;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_POSTING_RECORD")
public class PostingRecord extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String currency;

    @Column(precision = 19, scale = 2)
    private BigDecimal postedValue;

    @Column(precision = 19, scale = 2)
    private BigDecimal postedValueBCCY;

    @Column(precision = 19, scale = 2)
    private BigDecimal previousBalance;

    @Column(precision = 19, scale = 2)
    private BigDecimal previousBalanceBCCY;

    @Column(precision = 19, scale = 2)
    private BigDecimal balance;

    @Column(precision = 19, scale = 2)
    private BigDecimal balanceBCCY;

    private String costCentre;

    private String profitCentre;

    private String glAccountNumber;

    private String postingBatch;

    @Temporal(TemporalType.DATE)
    private Date postingDate;

    private String tradingPartnerId;

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getPostedValue() {
        return postedValue;
    }

    public void setPostedValue(BigDecimal postedValue) {
        this.postedValue = postedValue;
    }

    public BigDecimal getPostedValueBCCY() {
        return postedValueBCCY;
    }

    public void setPostedValueBCCY(BigDecimal postedValueBCCY) {
        this.postedValueBCCY = postedValueBCCY;
    }

    public BigDecimal getPreviousBalance() {
        return previousBalance;
    }

    public void setPreviousBalance(BigDecimal previousBalance) {
        this.previousBalance = previousBalance;
    }

    public BigDecimal getPreviousBalanceBCCY() {
        return previousBalanceBCCY;
    }

    public void setPreviousBalanceBCCY(BigDecimal previousBalanceBCCY) {
        this.previousBalanceBCCY = previousBalanceBCCY;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalanceBCCY() {
        return balanceBCCY;
    }

    public void setBalanceBCCY(BigDecimal balanceBCCY) {
        this.balanceBCCY = balanceBCCY;
    }

    public String getCostCentre() {
        return costCentre;
    }

    public void setCostCentre(String costCentre) {
        this.costCentre = costCentre;
    }

    public String getProfitCentre() {
        return profitCentre;
    }

    public void setProfitCentre(String profitCentre) {
        this.profitCentre = profitCentre;
    }

    public String getGlAccountNumber() {
        return glAccountNumber;
    }

    public void setGlAccountNumber(String glAccountNumber) {
        this.glAccountNumber = glAccountNumber;
    }

    public String getPostingBatch() {
        return postingBatch;
    }

    public void setPostingBatch(String postingBatch) {
        this.postingBatch = postingBatch;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    public String getTradingPartnerId() {
        return tradingPartnerId;
    }

    public void setTradingPartnerId(String tradingPartnerId) {
        this.tradingPartnerId = tradingPartnerId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
