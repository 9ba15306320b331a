// Stand-in for the core application's stage of the CRM client merges and splits.
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One line of a CRM merge/split file: the slave client merged into (insert) or split from (update)
 * the master client.
 */
@Entity
@Table(name = "CMS_CLIENT_MERGE_SPLIT_STAGE")
public class ClientMergeSplitStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String insertFlag;

    private String updateFlag;

    private String deleteFlag;

    private String rowIdentifier;

    @Temporal(TemporalType.TIMESTAMP)
    private Date mergeDatetime;

    @Temporal(TemporalType.TIMESTAMP)
    private Date splitDatetime;

    private String uniqueClientIdMaster;

    private String uniqueClientIdSlave;

    public String getInsertFlag() {
        return insertFlag;
    }

    public void setInsertFlag(String insertFlag) {
        this.insertFlag = insertFlag;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setRowIdentifier(String rowIdentifier) {
        this.rowIdentifier = rowIdentifier;
    }

    public void setMergeDatetime(Date mergeDatetime) {
        this.mergeDatetime = mergeDatetime;
    }

    public void setSplitDatetime(Date splitDatetime) {
        this.splitDatetime = splitDatetime;
    }

    public String getUniqueClientIdMaster() {
        return uniqueClientIdMaster;
    }

    public void setUniqueClientIdMaster(String uniqueClientIdMaster) {
        this.uniqueClientIdMaster = uniqueClientIdMaster;
    }

    public String getUniqueClientIdSlave() {
        return uniqueClientIdSlave;
    }

    public void setUniqueClientIdSlave(String uniqueClientIdSlave) {
        this.uniqueClientIdSlave = uniqueClientIdSlave;
    }
}
