// Stand-in for the core application's daughter-company loan.
package cz.talberia.colman.model.daughtercompanies;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A loan of a daughter company as loaded from the ODS: its keys, state and currency; the currency is
 * an ISO code of 3 letters.
 */
@Entity
@Table(name = "CMS_DC_LOAN")
public class DCLoan extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @Column(length = 3)
    private String currency;

    private String sourceSystem;

    private BigDecimal dwhKey;

    private String accountNumber;

    private String statusId;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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
