// Stand-in for the core application's cadastre procedure.
package cz.talberia.colman.model.watchdog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_WD_CADASTRE_PROCEDURE")
public class CadastreProcedure extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String cadastreProcedureNumber;

    private String cadastreProcedureInterId;

    @OneToMany(mappedBy = "cadastreProcedure", cascade = CascadeType.ALL)
    private List<CadastreProcedureSubject> cadastreProcedureSubjects = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    private Date firstMessageDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date lastMessageDate;

    public String getCadastreProcedureNumber() {
        return cadastreProcedureNumber;
    }

    public void setCadastreProcedureNumber(String cadastreProcedureNumber) {
        this.cadastreProcedureNumber = cadastreProcedureNumber;
    }

    public void setCadastreProcedureInterId(String cadastreProcedureInterId) {
        this.cadastreProcedureInterId = cadastreProcedureInterId;
    }

    public List<CadastreProcedureSubject> getCadastreProcedureSubjects() {
        return cadastreProcedureSubjects;
    }

    public Date getFirstMessageDate() {
        return firstMessageDate;
    }

    public void setFirstMessageDate(Date firstMessageDate) {
        this.firstMessageDate = firstMessageDate;
    }

    public void setLastMessageDate(Date lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }
}
