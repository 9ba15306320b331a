// Stand-in for the core application's client of the KN proxy service: a notification message.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlRootElement
public class NotificationMessage {

    private long messageID;

    private XMLGregorianCalendar availableDate;

    private CadastreEvents cadastreEvents;

    private Procedure procedure;

    public long getMessageID() {
        return messageID;
    }

    public XMLGregorianCalendar getAvailableDate() {
        return availableDate;
    }

    public CadastreEvents getCadastreEvents() {
        return cadastreEvents;
    }

    public Procedure getProcedure() {
        return procedure;
    }

    public static class CadastreEvents {

        private List<CadastreEvent> cadastreEvent;

        public List<CadastreEvent> getCadastreEvent() {
            if (cadastreEvent == null) {
                cadastreEvent = new ArrayList<>();
            }
            return cadastreEvent;
        }
    }

    public static class Procedure {

        private String cadastreProcedureInterId;

        private String cadastreProcedureNumber;

        private CadastreProcedureSubjects cadastreProcedureSubjects;

        public String getCadastreProcedureInterId() {
            return cadastreProcedureInterId;
        }

        public String getCadastreProcedureNumber() {
            return cadastreProcedureNumber;
        }

        public CadastreProcedureSubjects getCadastreProcedureSubjects() {
            return cadastreProcedureSubjects;
        }
    }

    public static class CadastreProcedureSubjects {

        private List<CadastreProcedureSubject> cadastreProcedureSubject;

        public List<CadastreProcedureSubject> getCadastreProcedureSubject() {
            if (cadastreProcedureSubject == null) {
                cadastreProcedureSubject = new ArrayList<>();
            }
            return cadastreProcedureSubject;
        }
    }
}
