// Stand-in for the core application's history record of a collateral.
package cz.talberia.colman.model.history;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_COLLATERAL_HISTORY")
public class CollateralHistory extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Collateral collateral;

    private Long currentRevision;

    private Long previousRevision;

    private String sourceEntity;

    private String sourceRole;

    private String targetDescription;

    private String targetEntity;

    private Long targetId;

    private String transition;

    public void setCollateral(Collateral collateral) {
        this.collateral = collateral;
    }

    public void setCurrentRevision(Long currentRevision) {
        this.currentRevision = currentRevision;
    }

    public void setPreviousRevision(Long previousRevision) {
        this.previousRevision = previousRevision;
    }

    public void setSourceEntity(String sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public void setSourceRole(String sourceRole) {
        this.sourceRole = sourceRole;
    }

    public void setTargetDescription(String targetDescription) {
        this.targetDescription = targetDescription;
    }

    public void setTargetEntity(String targetEntity) {
        this.targetEntity = targetEntity;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }
}
