// Stand-in for the core application's partner manager.
package cz.talberia.colmanapi.partner;

import cz.talberia.colman.model.partner.Partner;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface PartnerManager {

    /**
     * @return the partner of that cluid, or null
     */
    Partner getPartner(String cluid);

    Partner savePartner(Partner partner, MethodExecutionContext context);
}
