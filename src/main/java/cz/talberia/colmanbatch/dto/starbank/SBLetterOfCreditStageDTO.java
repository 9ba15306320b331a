/*
 * Holds one letter-of-credit record as eleven nullable properties, plus the source file from
 * BaseDTO. The properties are the reference, amount, currency and maturity date, and the client
 * identified by number, name, global id, cluid and birth number, with company and state flags.
 * Accessors read and write single fields with no parsing, defaults or checks, so any rule linking
 * the flags to the client fields is kept outside this class.
 */
package cz.talberia.colmanbatch.dto.starbank;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One line of a Starbank letter-of-credit file.
 */
public class SBLetterOfCreditStageDTO extends BaseDTO {

    /**
     * Stored as text, so the reference is never trimmed or normalized.
     */
    private String referenceNumber;
    private String currency;
    /**
     * The amount is a BigDecimal kept exactly as set. For example, 12.50 keeps scale 2, and there
     * is no sign or range check.
     */
    private BigDecimal amount;
    /**
     * A mutable Date held by reference. It may be null.
     */
    private Date maturityDate;
    /**
     * The client identifiers are separate fields, and none is filled from another.
     */
    private String clientNumber;
    private String clientName;
    private String globalId;
    private String cluid;
    /**
     * Both flags are Strings, so any text is stored and no value set is enforced.
     */
    private String companyFlag;
    /**
     * Kept as text, so separators or leading zeros in the value survive.
     */
    private String birthNumber;
    private String stateFlag;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Returns the stored Date itself, so changing it changes this DTO.
     */
    public Date getMaturityDate() {
        return maturityDate;
    }

    /**
     * Keeps the caller's Date reference, not a copy.
     */
    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public String getCompanyFlag() {
        return companyFlag;
    }

    public void setCompanyFlag(String companyFlag) {
        this.companyFlag = companyFlag;
    }

    public String getBirthNumber() {
        return birthNumber;
    }

    public void setBirthNumber(String birthNumber) {
        this.birthNumber = birthNumber;
    }

    public String getStateFlag() {
        return stateFlag;
    }

    public void setStateFlag(String stateFlag) {
        this.stateFlag = stateFlag;
    }
}
