// Stand-in for the core application's loan kind BankGuaranteeLoan.
package cz.talberia.colman.model.loan;

import javax.persistence.Entity;

@Entity
public class BankGuaranteeLoan extends BasicLoan {

    private static final long serialVersionUID = 1L;
}
