// Stand-in for the core application's loan kind Overdraft.
package cz.talberia.colman.model.loan;

import javax.persistence.Entity;

@Entity
public class Overdraft extends BasicLoan {

    private static final long serialVersionUID = 1L;
}
