// Stand-in for the core application's usage of a watchdog construction right.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_CONSTR_RIGHT_USAGE")
public class WatchdogConstructionRightUsage extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String constructionRightUsage;

    @ManyToOne
    private WatchdogConstructionRight constructionRight;

    public void setConstructionRightUsage(String constructionRightUsage) {
        this.constructionRightUsage = constructionRightUsage;
    }

    public void setConstructionRight(WatchdogConstructionRight constructionRight) {
        this.constructionRight = constructionRight;
    }
}
