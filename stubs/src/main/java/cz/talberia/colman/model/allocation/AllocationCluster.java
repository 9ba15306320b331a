// Stand-in for the core application's allocation cluster.
package cz.talberia.colman.model.allocation;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_ALLOCATION_CLUSTER")
public class AllocationCluster extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;
}
