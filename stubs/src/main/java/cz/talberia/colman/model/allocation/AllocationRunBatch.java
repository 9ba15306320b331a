// Stand-in for the core application's allocation run batch.
package cz.talberia.colman.model.allocation;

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
}
