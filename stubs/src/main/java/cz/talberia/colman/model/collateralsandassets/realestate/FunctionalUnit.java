// Stand-in for the core application's functional unit (a flat or other unit of a building).
package cz.talberia.colman.model.collateralsandassets.realestate;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;

import javax.persistence.Entity;

@Entity
public class FunctionalUnit extends CollateralAsset {

    private static final long serialVersionUID = 1L;
}
