// Stand-in for the core application's cadastre event of a watchdog message.
package cz.talberia.colman.model.watchdog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_WD_CADASTRE_EVENT")
public class CadastreEvent extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String eventType;

    @Temporal(TemporalType.TIMESTAMP)
    private Date eventDate;

    @ManyToOne
    private WatchdogMessage message;

    @OneToMany(mappedBy = "event", cascade = CascadeType.ALL)
    private List<CadastreChange> changes = new ArrayList<>();

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public void setMessage(WatchdogMessage message) {
        this.message = message;
    }

    public List<CadastreChange> getChanges() {
        return changes;
    }
}
