// Stand-in for the core application's subject of a cadastre procedure.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_PROCEDURE_SUBJECT")
public class CadastreProcedureSubject extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String cadastreProcedureSubjectCode;

    @ManyToOne
    private CadastreProcedure cadastreProcedure;

    public String getCadastreProcedureSubjectCode() {
        return cadastreProcedureSubjectCode;
    }

    public void setCadastreProcedureSubjectCode(String cadastreProcedureSubjectCode) {
        this.cadastreProcedureSubjectCode = cadastreProcedureSubjectCode;
    }

    public void setCadastreProcedure(CadastreProcedure cadastreProcedure) {
        this.cadastreProcedure = cadastreProcedure;
    }
}
