// Stand-in for the modelling back end's choice of the data attributes an answer carries.
package cz.talberia.backendservices.colman.collateralmodellingservice.v02_01;

public enum ENAllocateCollateralsDataProjection {
    BASIC, FULL
}
