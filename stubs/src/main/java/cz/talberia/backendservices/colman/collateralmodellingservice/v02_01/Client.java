// Stand-in for the modelling back end's client, named by its cluid.
package cz.talberia.backendservices.colman.collateralmodellingservice.v02_01;

public class Client {

    private String cluid;

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }
}
