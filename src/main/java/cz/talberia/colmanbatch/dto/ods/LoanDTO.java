/*
 * Holds one loan account row on top of BaseDTO: identifiers and number parts, product and client,
 * a current limit, a currency, the balance amount, the source system, a warehouse key and a
 * status. Numeric amounts are BigDecimal and everything else is a String, all nullable, stored as
 * set and returned without conversion.
 */
package cz.talberia.colmanbatch.dto.ods;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;

public class LoanDTO extends BaseDTO {

    private String accountId;
    private String accountNumberNote;
    /**
     * Kept as text so leading zeros survive, for example "000019" stays six characters where a
     * number would become 19.
     */
    private String accountPrefix;
    private String productId;
    private String clientId;
    /**
     * currentLimit and bsOutstandingPlusOffBalance are held side by side; nothing here compares
     * the balance against the limit.
     */
    private BigDecimal currentLimit;
    private String currency;
    /**
     * The property name is bsOutstandingPlusOffBalance, and its accessors follow that spelling.
     * Callers that bind by property name rely on it.
     */
    private BigDecimal bsOutstandingPlusOffBalance;
    private String sourceSystem;
    private BigDecimal dwhKey;
    /**
     * accountNumber, accountPrefix and accountNumberNote are separate Strings; this class does not
     * join them into one full number.
     */
    private String accountNumber;
    /**
     * Status is a free String; any value, null included, is accepted by the setter.
     */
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

    public BigDecimal getBsOutstandingPlusOffBalance() {
        return bsOutstandingPlusOffBalance;
    }

    public void setBsOutstandingPlusOffBalance(BigDecimal bsOutstandingPlusOffBalance) {
        this.bsOutstandingPlusOffBalance = bsOutstandingPlusOffBalance;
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
