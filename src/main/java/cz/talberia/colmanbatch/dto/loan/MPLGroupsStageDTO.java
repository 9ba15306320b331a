/*
 * Holds one client-to-group assignment as eight nullable String properties, plus the source file
 * from BaseDTO. The properties are the group code and description, and the client's number, short
 * name, cluid, global id with its type, and client type. Every accessor reads or writes one field
 * directly, with no trimming, validation or lookup.
 */
package cz.talberia.colmanbatch.dto.loan;

import cz.talberia.colmanbatch.dto.BaseDTO;

/**
 * One line of a Symbols MPL client-group file.
 */
public class MPLGroupsStageDTO extends BaseDTO {

    /**
     * The group code and description are independent. Setting one leaves the other unchanged, so
     * they can disagree.
     */
    private String clientGroupCode;
    private String clientGroupDescription;
    private String clientNo;
    private String clientShort;
    /**
     * All identifiers are text, so a value such as "00123" keeps its leading zeros.
     */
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

    /**
     * Overwrites globalId only. globalIdType keeps whatever was set before.
     */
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
