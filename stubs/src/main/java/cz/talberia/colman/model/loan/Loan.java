// Stand-in for the core application's loan kind Loan.
package cz.talberia.colman.model.loan;

import javax.persistence.Entity;

@Entity
public class Loan extends BasicLoan {

    private static final long serialVersionUID = 1L;
}
