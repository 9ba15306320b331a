// Stand-in for the core application's allocation run batch.
package cz.talberia.colman.model.allocation;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_ALLOCATION_RUN_BATCH")
public class AllocationRunBatch extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private Boolean pseudoAllocationFinished;

    public Boolean getPseudoAllocationFinished() {
        return pseudoAllocationFinished;
    }

    public void setPseudoAllocationFinished(Boolean pseudoAllocationFinished) {
        this.pseudoAllocationFinished = pseudoAllocationFinished;
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date startOfProcessing;

    @Temporal(TemporalType.TIMESTAMP)
    private Date endOfProcessing;

    @Temporal(TemporalType.DATE)
    private Date calculationDate;

    public Date getStartOfProcessing() {
        return startOfProcessing;
    }

    public void setStartOfProcessing(Date startOfProcessing) {
        this.startOfProcessing = startOfProcessing;
    }

    public Date getEndOfProcessing() {
        return endOfProcessing;
    }

    public void setEndOfProcessing(Date endOfProcessing) {
        this.endOfProcessing = endOfProcessing;
    }

    public Date getCalculationDate() {
        return calculationDate;
    }

    public void setCalculationDate(Date calculationDate) {
        this.calculationDate = calculationDate;
    }
}
