// Stand-in for the core application's financial guarantee collateral.
package cz.talberia.colman.model.collateralsandassets;

import javax.persistence.Entity;

@Entity
public class CollateralFinancialGuarantee extends Collateral {

    private static final long serialVersionUID = 1L;

}
