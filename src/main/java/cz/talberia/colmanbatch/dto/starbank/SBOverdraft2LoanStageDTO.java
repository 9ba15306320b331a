/*
 * Holds one staged record that pairs an account number with a loan number and a creation date, as
 * three unchecked mutable properties on top of BaseDTO. The Date is stored and returned by
 * reference, and any field may be null until set.
 */
package cz.talberia.colmanbatch.dto.starbank;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.util.Date;

/**
 * One line of a Starbank overdraft-to-loan file: the loan that replaces the overdraft of the account.
 */
public class SBOverdraft2LoanStageDTO extends BaseDTO {

    private String accountNumber;
    private String loanNumber;
    private Date creationDate;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
