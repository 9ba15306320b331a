// Stand-in for the core application's allocation cluster.
package cz.talberia.colman.model.allocation;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_ALLOCATION_CLUSTER")
public class AllocationCluster extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
