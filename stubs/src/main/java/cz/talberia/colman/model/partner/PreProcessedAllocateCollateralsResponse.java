// Stand-in for the core application's stored allocate-collaterals request of a client and its answer.
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Column;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_PREPROC_ALLOC_COLL_RESP")
public class PreProcessedAllocateCollateralsResponse extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Partner partner;

    private Boolean computeLegalStructure;

    private Boolean computeToBeModel;

    private Boolean proposeToBeModel;

    private Boolean generateCollateralSheetDocument;

    private String dataAttributesProjection;

    @Column(length = 100000)
    private String response;

    public Partner getPartner() {
        return partner;
    }

    public Boolean getComputeLegalStructure() {
        return computeLegalStructure;
    }

    public Boolean getComputeToBeModel() {
        return computeToBeModel;
    }

    public Boolean getProposeToBeModel() {
        return proposeToBeModel;
    }

    public Boolean getGenerateCollateralSheetDocument() {
        return generateCollateralSheetDocument;
    }

    public String getDataAttributesProjection() {
        return dataAttributesProjection;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
