/*
 * Mutable holder of string and Date values tied to a loan number and a client number, read and
 * written only through paired getters and setters. Unlike the overdraft holder, it does not
 * implement FilterableStatus and has no status field.
 */
package cz.talberia.colmanbatch.dto.starbank;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.util.Date;

/**
 * Extends BaseDTO without overriding anything shown, so any shared state or behaviour comes from
 * there.
 */
public class SBCoDebtorsStageDTO
        extends BaseDTO {

    private String loanNumber;

    private String clientNumber;

    /**
     * borrowerFrom and borrowerTo are independent fields. Nothing here checks that the start
     * precedes the end or that either one is set.
     */
    private Date borrowerFrom;

    private Date borrowerTo;

    private String note;

    private String clientName;

    private String globalId;

    private String cluid;

    private String companyFlag;

    private String birthNumber;

    /**
     * Leaves every field null until callers fill values in through the setters.
     */
    public SBCoDebtorsStageDTO() {
        super();
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public Date getBorrowerFrom() {
        return borrowerFrom;
    }

    /**
     * Stores the given Date reference itself, not a copy, so a caller that later mutates that Date
     * also changes the value here. The same holds for setBorrowerTo.
     */
    public void setBorrowerFrom(Date borrowerFrom) {
        this.borrowerFrom = borrowerFrom;
    }

    public Date getBorrowerTo() {
        return borrowerTo;
    }

    public void setBorrowerTo(Date borrowerTo) {
        this.borrowerTo = borrowerTo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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
    
}
