// Stand-in for the core application's stage table of Symbols MPL client groups.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_MPL_GROUPS_STAGE")
public class MPLGroupsStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String clientGroupCode;
    private String clientGroupDescription;
    private String clientNo;
    private String clientShort;
    private String cluid;
    private String globalId;
    private String globalIdType;
    private String clientType;

    public String getClientGroupCode() {
        return clientGroupCode;
    }

    public void setClientGroupCode(String clientGroupCode) {
        this.clientGroupCode = clientGroupCode;
    }

    public String getClientGroupDescription() {
        return clientGroupDescription;
    }

    public void setClientGroupDescription(String clientGroupDescription) {
        this.clientGroupDescription = clientGroupDescription;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getClientShort() {
        return clientShort;
    }

    public void setClientShort(String clientShort) {
        this.clientShort = clientShort;
    }

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getGlobalIdType() {
        return globalIdType;
    }

    public void setGlobalIdType(String globalIdType) {
        this.globalIdType = globalIdType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
