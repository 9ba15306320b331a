// Stand-in for the core application's watchdog construction right.
package cz.talberia.colman.model.watchdog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class WatchdogConstructionRight extends WatchdogRealEstate {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo;

    @OneToMany(mappedBy = "constructionRight", cascade = CascadeType.ALL)
    private List<WatchdogLotIdent> onLots = new ArrayList<>();

    @OneToMany(mappedBy = "constructionRight", cascade = CascadeType.ALL)
    private List<WatchdogConstructionRightUsage> usage = new ArrayList<>();

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public List<WatchdogLotIdent> getOnLots() {
        return onLots;
    }

    public List<WatchdogConstructionRightUsage> getUsage() {
        return usage;
    }
}
