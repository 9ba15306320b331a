// Stand-in for the core application's allocation run batch.
package cz.talberia.colman.model.allocation;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_ALLOCATION_RUN_BATCH")
public class AllocationRunBatch extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    private Boolean pseudoAllocationFinished;

    public Boolean getPseudoAllocationFinished() {
        return pseudoAllocationFinished;
    }

    public void setPseudoAllocationFinished(Boolean pseudoAllocationFinished) {
        this.pseudoAllocationFinished = pseudoAllocationFinished;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
