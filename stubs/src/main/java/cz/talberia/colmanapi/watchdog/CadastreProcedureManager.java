// Stand-in for the core application's cadastre procedure manager.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.CadastreProcedure;

public interface CadastreProcedureManager {

    /**
     * @return the procedure of that internal id of the cadastre, or null where there is none
     */
    CadastreProcedure getCadastreProcedureByInternalId(String cadastreProcedureInterId);
}
