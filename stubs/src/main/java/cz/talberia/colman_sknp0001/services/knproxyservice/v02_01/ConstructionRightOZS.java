// Stand-in for the core application's client of the KN proxy service: construction right (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class ConstructionRightOZS {

    private XMLGregorianCalendar validTo;

    private String constructionRightInternalId;

    private Lots lots;

    private XMLGregorianCalendar sealDate;

    private Usages usages;

    public XMLGregorianCalendar getValidTo() {
        return validTo;
    }

    public String getConstructionRightInternalId() {
        return constructionRightInternalId;
    }

    public Lots getLots() {
        return lots;
    }

    public XMLGregorianCalendar getSealDate() {
        return sealDate;
    }

    public Usages getUsages() {
        return usages;
    }

    public static class Lots {

        private List<LotIdent> lot;

        public List<LotIdent> getLot() {
            if (lot == null) {
                lot = new ArrayList<>();
            }
            return lot;
        }
    }

    public static class Usages {

        private List<ConstructionRightUsage> usage;

        public List<ConstructionRightUsage> getUsage() {
            if (usage == null) {
                usage = new ArrayList<>();
            }
            return usage;
        }
    }
}
