// Stand-in for the core application's watchdog notification message.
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
@Table(name = "CMS_WD_MESSAGE")
public class WatchdogMessage extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private Integer messageID;

    @Temporal(TemporalType.TIMESTAMP)
    private Date availableDate;

    private Long jobExecutionId;

    @ManyToOne
    private CadastreProcedure cadastreProcedure;

    @OneToMany(mappedBy = "message", cascade = CascadeType.ALL)
    private List<CadastreEvent> events = new ArrayList<>();

    public Integer getMessageID() {
        return messageID;
    }

    public void setMessageID(Integer messageID) {
        this.messageID = messageID;
    }

    public void setAvailableDate(Date availableDate) {
        this.availableDate = availableDate;
    }

    public void setJobExecutionId(Long jobExecutionId) {
        this.jobExecutionId = jobExecutionId;
    }

    public void setCadastreProcedure(CadastreProcedure cadastreProcedure) {
        this.cadastreProcedure = cadastreProcedure;
    }

    public List<CadastreEvent> getEvents() {
        return events;
    }
}
