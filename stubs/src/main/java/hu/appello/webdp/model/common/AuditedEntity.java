// Stand-in for the core application's entity base class.
package hu.appello.webdp.model.common;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Column;

/**
 * Base of the entities: an id, the processing flags (",FLAG" tokens the batch filters read) and the
 * time of the last change.
 */
@MappedSuperclass
public abstract class AuditedEntity<ID extends Serializable> implements Serializable, BusinessEntityHolder<ID> {

    private static final long serialVersionUID = 1L;

    private String processingFlags;

    @Temporal(TemporalType.TIMESTAMP)
    private Date lastTime;

    public abstract ID getId();

    public abstract void setId(ID id);

    public String getProcessingFlags() {
        return processingFlags;
    }

    public void setProcessingFlags(String processingFlags) {
        this.processingFlags = processingFlags;
    }

    public Date getLastTime() {
        return lastTime;
    }

    @PrePersist
    @PreUpdate
    protected void touch() {
        lastTime = new Date();
    }

    private String businessEntityDescriptorId;

    private String state;

    private String createUser;

    private String lastUser;

    private String lastTransition;

    @Override
    public String getBusinessEntityDescriptorId() {
        return businessEntityDescriptorId != null ? businessEntityDescriptorId : "cscollateral/" + getClass().getSimpleName();
    }

    public void setBusinessEntityDescriptorId(String businessEntityDescriptorId) {
        this.businessEntityDescriptorId = businessEntityDescriptorId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setLastTransition(String lastTransition) {
        this.lastTransition = lastTransition;
    }

    @Column(name = "is_deleted")
    private Integer deleted;

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }
}
