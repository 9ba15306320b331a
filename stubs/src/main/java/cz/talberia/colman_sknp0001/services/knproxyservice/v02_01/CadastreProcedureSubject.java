// Stand-in for the core application's client of the KN proxy service: subject of a cadastre procedure (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class CadastreProcedureSubject {

    private String cadastreProcedureSubject;

    public String getCadastreProcedureSubject() {
        return cadastreProcedureSubject;
    }
}
