// Stand-in for the core application's mapping of source system clients to cluids.
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The client sourceSystemClientId of source system sourceSystemId is the client cluid, trading
 * partner tradingPartnerId.
 */
@Entity
@Table(name = "CMS_CLIENT_SOURCE_SYSTEM_MAPPING")
public class ClientSourceSystemMapping extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String sourceSystemClientId;

    private String sourceSystemId;

    private String cluid;

    private String tradingPartnerId;

    public void setSourceSystemClientId(String sourceSystemClientId) {
        this.sourceSystemClientId = sourceSystemClientId;
    }

    public void setSourceSystemId(String sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public void setTradingPartnerId(String tradingPartnerId) {
        this.tradingPartnerId = tradingPartnerId;
    }
}
