// Stand-in for the core application's watchdog real estate.
package cz.talberia.colman.model.watchdog;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_WD_REAL_ESTATE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class WatchdogRealEstate extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String cadastreInternalId;

    @Temporal(TemporalType.TIMESTAMP)
    private Date sealDate;

    private String realEstateID;

    @ManyToOne
    private RealEstateChange u5change;

    @ManyToOne
    private RealEstateSealChange u7change;

    @ManyToOne
    private RealEstateDeleteChange u9change;

    public void setCadastreInternalId(String cadastreInternalId) {
        this.cadastreInternalId = cadastreInternalId;
    }

    public void setSealDate(Date sealDate) {
        this.sealDate = sealDate;
    }

    public void setU5change(RealEstateChange u5change) {
        this.u5change = u5change;
    }

    public void setU7change(RealEstateSealChange u7change) {
        this.u7change = u7change;
    }

    public void setU9change(RealEstateDeleteChange u9change) {
        this.u9change = u9change;
    }

    public String getCadastreInternalId() {
        return cadastreInternalId;
    }

    public void setRealEstateID(String realEstateID) {
        this.realEstateID = realEstateID;
    }
}
