// Stand-in for the core application's watchdog partner.
package cz.talberia.colman.model.watchdog;

import cz.talberia.colman.model.partner.Partner;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_PARTNER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class WatchdogPartner extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String partyInternalId;

    @ManyToOne
    private CadastreProcedure cadastreProcedureForNonSharedPartner;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogAddress address;

    public void setPartyInternalId(String partyInternalId) {
        this.partyInternalId = partyInternalId;
    }

    public void setCadastreProcedureForNonSharedPartner(CadastreProcedure cadastreProcedureForNonSharedPartner) {
        this.cadastreProcedureForNonSharedPartner = cadastreProcedureForNonSharedPartner;
    }

    public WatchdogAddress getAddress() {
        return address;
    }

    public void setAddress(WatchdogAddress address) {
        this.address = address;
    }

    // The CRM partner the watchdog partner is matched to.
    @ManyToOne
    private Partner partner;

    public void setPartner(Partner partner) {
        this.partner = partner;
    }
}
