// Stand-in for the core application's U3 change: an operation of the procedure.
package cz.talberia.colman.model.watchdog;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class CadastreProcedureOperation extends CadastreChange {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;

    private String procedureOperation;

    private String procedureFunction;

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setProcedureOperation(String procedureOperation) {
        this.procedureOperation = procedureOperation;
    }

    public void setProcedureFunction(String procedureFunction) {
        this.procedureFunction = procedureFunction;
    }
}
