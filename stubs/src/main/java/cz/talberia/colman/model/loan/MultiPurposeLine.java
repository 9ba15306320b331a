// Stand-in for the core application's loan kind MultiPurposeLine.
package cz.talberia.colman.model.loan;

import javax.persistence.Entity;

@Entity
public class MultiPurposeLine extends BasicLoan {

    private static final long serialVersionUID = 1L;
}
