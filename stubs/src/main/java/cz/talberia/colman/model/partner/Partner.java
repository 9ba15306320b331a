// Stand-in for the core application's partner (a client).
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_PARTNER")
public class Partner extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String cluid;

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    private String taxResidency;

    @Temporal(TemporalType.DATE)
    private Date taxResidencyUntil;

    /**
     * The partner this one was merged into, if any.
     */
    @ManyToOne
    private Partner mergedInto;

    public void setTaxResidency(String taxResidency) {
        this.taxResidency = taxResidency;
    }

    public void setTaxResidencyUntil(Date taxResidencyUntil) {
        this.taxResidencyUntil = taxResidencyUntil;
    }

    public Partner getMergedInto() {
        return mergedInto;
    }

    public void setMergedInto(Partner mergedInto) {
        this.mergedInto = mergedInto;
    }
}
