// Stand-in for the core application's stage of the CRM tax residencies.
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One line of a CRM tax residency file: the country (two letters) where the client cluid is tax
 * resident, and until when.
 */
@Entity
@Table(name = "CMS_TAX_RESIDENCY_STAGE")
public class TaxResidencyStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String insertFlag;

    private String updateFlag;

    private String deleteFlag;

    private String cluid;

    private String taxResidency;

    @Temporal(TemporalType.DATE)
    private Date taxResidencyUntil;

    public void setInsertFlag(String insertFlag) {
        this.insertFlag = insertFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public String getTaxResidency() {
        return taxResidency;
    }

    public void setTaxResidency(String taxResidency) {
        this.taxResidency = taxResidency;
    }

    public Date getTaxResidencyUntil() {
        return taxResidencyUntil;
    }

    public void setTaxResidencyUntil(Date taxResidencyUntil) {
        this.taxResidencyUntil = taxResidencyUntil;
    }
}
