// Stand-in for the core application's client of the KN proxy service: other legal relationship (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class OtherLegalRelationship {

    private String additionalDescription;

    private String description;

    private String cadastreLegalRelType;

    private String otherLegalRelationshipID;

    private XMLGregorianCalendar endDate;

    private XMLGregorianCalendar orderDateTime;

    private String orderText;

    private Party partyWithRelationshipFor;

    private Party partyWithRelationshipTo;

    private Party partyWithRelationshipSuperior;

    private RealEstatesRelated realEstatesRelatedFor;

    private RealEstatesRelated realEstatesRelatedTo;

    public String getAdditionalDescription() {
        return additionalDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getCadastreLegalRelType() {
        return cadastreLegalRelType;
    }

    public String getOtherLegalRelationshipID() {
        return otherLegalRelationshipID;
    }

    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    public XMLGregorianCalendar getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderText() {
        return orderText;
    }

    public Party getPartyWithRelationshipFor() {
        return partyWithRelationshipFor;
    }

    public Party getPartyWithRelationshipTo() {
        return partyWithRelationshipTo;
    }

    public Party getPartyWithRelationshipSuperior() {
        return partyWithRelationshipSuperior;
    }

    public RealEstatesRelated getRealEstatesRelatedFor() {
        return realEstatesRelatedFor;
    }

    public RealEstatesRelated getRealEstatesRelatedTo() {
        return realEstatesRelatedTo;
    }

    public static class RealEstatesRelated {

        private List<RealEstateIdent> relatedRealEstate;

        public List<RealEstateIdent> getRelatedRealEstate() {
            if (relatedRealEstate == null) {
                relatedRealEstate = new ArrayList<>();
            }
            return relatedRealEstate;
        }
    }
}
