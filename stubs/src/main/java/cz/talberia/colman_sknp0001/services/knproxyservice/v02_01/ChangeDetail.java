// Stand-in for the core application's client of the KN proxy service: change of an ownership certificate (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import javax.xml.datatype.XMLGregorianCalendar;

public class ChangeDetail {

    private ChangeType changeType;

    private CadastreProcedureOperation cadastreProcedureOperation;

    private OtherLegalRelationship otherLegalRelationship;

    private AssetOwnership assetOwnership;

    private RealEstate realEstate;

    private ProcedureParticipant procedureParticipant;

    public ChangeType getChangeType() {
        return changeType;
    }

    public CadastreProcedureOperation getCadastreProcedureOperation() {
        return cadastreProcedureOperation;
    }

    public OtherLegalRelationship getOtherLegalRelationship() {
        return otherLegalRelationship;
    }

    public AssetOwnership getAssetOwnership() {
        return assetOwnership;
    }

    public RealEstate getRealEstate() {
        return realEstate;
    }

    public ProcedureParticipant getProcedureParticipant() {
        return procedureParticipant;
    }

    public static class CadastreProcedureOperation {

        private XMLGregorianCalendar endDate;

        private String procedureOperation;

        private String procedureFunction;

        public XMLGregorianCalendar getEndDate() {
            return endDate;
        }

        public String getProcedureOperation() {
            return procedureOperation;
        }

        public String getProcedureFunction() {
            return procedureFunction;
        }
    }

    public static class AssetOwnership {

        private AssetData assetData;

        private String cadastreLegalRelType;

        private String internalIdentification;

        private String cadastreTerritory;

        private int ownershipCertificateNumber;

        private String ownershipCertificateInterId;

        private OwnershipShare ownershipShare;

        public AssetData getAssetData() {
            return assetData;
        }

        public String getCadastreLegalRelType() {
            return cadastreLegalRelType;
        }

        public String getInternalIdentification() {
            return internalIdentification;
        }

        public String getCadastreTerritory() {
            return cadastreTerritory;
        }

        public int getOwnershipCertificateNumber() {
            return ownershipCertificateNumber;
        }

        public String getOwnershipCertificateInterId() {
            return ownershipCertificateInterId;
        }

        public OwnershipShare getOwnershipShare() {
            return ownershipShare;
        }
    }

    public static class AssetData {

        private AssetParty assetParty;

        private AssetRealEstate assetRealEstate;

        public AssetParty getAssetParty() {
            return assetParty;
        }

        public AssetRealEstate getAssetRealEstate() {
            return assetRealEstate;
        }
    }

    public static class AssetParty {

        private Party party;

        public Party getParty() {
            return party;
        }
    }

    public static class AssetRealEstate {

        private RealEstateIdent realEstateIdent;

        public RealEstateIdent getRealEstateIdent() {
            return realEstateIdent;
        }
    }

    public static class OwnershipShare {

        private int numerator;

        private int denominator;

        public int getNumerator() {
            return numerator;
        }

        public int getDenominator() {
            return denominator;
        }
    }

    public static class RealEstate {

        private RealEstateOZS realEstateOZS;

        public RealEstateOZS getRealEstateOZS() {
            return realEstateOZS;
        }
    }

    public static class ProcedureParticipant {

        private Party participant;

        public Party getParticipant() {
            return participant;
        }
    }
}
