// Stand-in for the core application's identification of a watchdog real estate.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_REAL_ESTATE_IDENT")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class WatchdogRealEstateIdent extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String cadastreInternalId;

    @ManyToOne
    private RealEstateChangeOwnership u5change;

    @ManyToOne
    private RealEstateOtherLegalRelationship u6changeFor;

    @ManyToOne
    private RealEstateOtherLegalRelationship u6changeTo;

    public void setCadastreInternalId(String cadastreInternalId) {
        this.cadastreInternalId = cadastreInternalId;
    }

    public void setU5change(RealEstateChangeOwnership u5change) {
        this.u5change = u5change;
    }

    public void setU6changeFor(RealEstateOtherLegalRelationship u6changeFor) {
        this.u6changeFor = u6changeFor;
    }

    public void setU6changeTo(RealEstateOtherLegalRelationship u6changeTo) {
        this.u6changeTo = u6changeTo;
    }

    public String getCadastreInternalId() {
        return cadastreInternalId;
    }
}
