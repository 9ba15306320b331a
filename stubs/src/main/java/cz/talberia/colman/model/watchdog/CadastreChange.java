// Stand-in for the core application's change of a cadastre event.
package cz.talberia.colman.model.watchdog;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_CADASTRE_CHANGE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(length = 40)
public abstract class CadastreChange extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String changeType;

    @ManyToOne
    private CadastreEvent event;

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setEvent(CadastreEvent event) {
        this.event = event;
    }
}
