// Stand-in for the core application's client of the KN proxy service: the fault the service answers with.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class Fault extends Exception {

    private static final long serialVersionUID = 1L;

    public Fault(String message, Throwable cause) {
        super(message, cause);
    }
}
