// Stand-in for the modelling back end's allocate-collaterals request.
package cz.talberia.backendservices.colman.collateralmodellingservice.v02_01;

public class AllocateCollateralsRequest {

    private Clients clients;
    private Boolean computeLegalStructure;
    private Boolean computeToBeModel;
    private Boolean proposeToBeModel;
    private Boolean generateCollateralSheetDocument;
    private ENAllocateCollateralsDataProjection dataAttributesProjection;

    public Clients getClients() {
        return clients;
    }

    public void setClients(Clients clients) {
        this.clients = clients;
    }

    public void setComputeLegalStructure(Boolean computeLegalStructure) {
        this.computeLegalStructure = computeLegalStructure;
    }

    public void setComputeToBeModel(Boolean computeToBeModel) {
        this.computeToBeModel = computeToBeModel;
    }

    public void setProposeToBeModel(Boolean proposeToBeModel) {
        this.proposeToBeModel = proposeToBeModel;
    }

    public void setGenerateCollateralSheetDocument(Boolean generateCollateralSheetDocument) {
        this.generateCollateralSheetDocument = generateCollateralSheetDocument;
    }

    public void setDataAttributesProjection(ENAllocateCollateralsDataProjection dataAttributesProjection) {
        this.dataAttributesProjection = dataAttributesProjection;
    }
}
