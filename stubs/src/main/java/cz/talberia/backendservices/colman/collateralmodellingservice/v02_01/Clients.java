// Stand-in for the modelling back end's list of clients.
package cz.talberia.backendservices.colman.collateralmodellingservice.v02_01;

import java.util.ArrayList;
import java.util.List;

public class Clients {

    private List<Client> client;

    public List<Client> getClient() {
        if (client == null) {
            client = new ArrayList<>();
        }
        return client;
    }
}
