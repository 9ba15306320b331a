// Stand-in for the core application's client of the KN proxy service: cadastre event (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class CadastreEvent {

    private XMLGregorianCalendar eventDate;

    private String eventType;

    private OwnershipCertificateChanges ownershipCertificateChanges;

    public XMLGregorianCalendar getEventDate() {
        return eventDate;
    }

    public String getEventType() {
        return eventType;
    }

    public OwnershipCertificateChanges getOwnershipCertificateChanges() {
        return ownershipCertificateChanges;
    }

    public static class OwnershipCertificateChanges {

        private List<ChangeDetail> ownershipCertificateChange;

        public List<ChangeDetail> getOwnershipCertificateChange() {
            if (ownershipCertificateChange == null) {
                ownershipCertificateChange = new ArrayList<>();
            }
            return ownershipCertificateChange;
        }
    }
}
