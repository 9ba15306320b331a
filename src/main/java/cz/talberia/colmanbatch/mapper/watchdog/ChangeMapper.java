/*
 * Builds one watchdog change entity from a cadastre change detail, with one method per event type
 * U3 to U9, called by the event mapper. Each method creates a fresh audited entity, copies fields
 * and converts coded values to reference names. Nested partners and real estates are delegated to
 * the partner, real estate ident and real estate sub-mappers. Nested entities are linked both
 * ways, and partners are also tied to the cadastre procedure. A failing lookup or a missing
 * required element throws, which stops the mapping of the enclosing event.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.CadastreChange;
import cz.talberia.colman.model.watchdog.CadastreProcedure;
import cz.talberia.colman.model.watchdog.CadastreProcedureOperation;
import cz.talberia.colman.model.watchdog.PartnerChangeOwnership;
import cz.talberia.colman.model.watchdog.PartnerOtherLegalRelationship;
import cz.talberia.colman.model.watchdog.ProcedureParticipant;
import cz.talberia.colman.model.watchdog.RealEstateChange;
import cz.talberia.colman.model.watchdog.RealEstateChangeOwnership;
import cz.talberia.colman.model.watchdog.RealEstateDeleteChange;
import cz.talberia.colman.model.watchdog.RealEstateOtherLegalRelationship;
import cz.talberia.colman.model.watchdog.RealEstateSealChange;
import cz.talberia.colman.model.watchdog.WatchdogPartner;
import cz.talberia.colman.model.watchdog.WatchdogRealEstate;
import cz.talberia.colman.model.watchdog.WatchdogRealEstateIdent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.ChangeDetail;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.OtherLegalRelationship;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ChangeMapper extends BaseWatchdogMapper {
    private static final Logger logger = LoggerFactory.getLogger(ChangeMapper.class);


    /**
     * The sub-mappers are created per ChangeMapper instance, and each takes its own bean lookups
     * from the base class.
     */
    private final PartnerMapper partnerMapper = new PartnerMapper();
    private final RealEstateIdentMapper realEstateIdentMapper = new RealEstateIdentMapper();
    private final RealEstateMapper realEstateMapper = new RealEstateMapper();

    public ChangeMapper() {
    }

    /**
     * U3 change is a procedure operation with its end date and its operation and function codes.
     * The operation element and its end date are dereferenced without checks, and the result
     * carries no procedure link.
     */
    CadastreProcedureOperation mapU3Change(ChangeDetail knChange) {
        CadastreProcedureOperation operation = new CadastreProcedureOperation();
        setWdpAuditAttributes(operation, "cscollateral/CadastreProcedureOperation");

        // The XML calendar is turned into a java.util.Date through a GregorianCalendar.
        operation.setEndDate(knChange.getCadastreProcedureOperation().getEndDate().toGregorianCalendar().getTime());
        operation.setProcedureOperation(getCodeTableReferenceName("CBCOL_CadastreProcedureOperat",
                knChange.getCadastreProcedureOperation().getProcedureOperation()));
        operation.setProcedureFunction(getCodeTableReferenceName("CBCOL_CadastreProcedureFunction",
                knChange.getCadastreProcedureOperation().getProcedureFunction()));

        return operation;
    }

    /**
     * U4 change is another legal relationship held by a partner. The relationship element is
     * dereferenced without a check, so it must be present.
     */
    PartnerOtherLegalRelationship mapU4Change(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        PartnerOtherLegalRelationship jpv = new PartnerOtherLegalRelationship();
        setWdpAuditAttributes(jpv, "cscollateral/PartnerOtherLegalRelationship");

        jpv.setAdditionalDescription(knChange.getOtherLegalRelationship().getAdditionalDescription());
        jpv.setDescription(knChange.getOtherLegalRelationship().getDescription());
        jpv.setCadastreLegalRelType(getCodeTableReferenceName("CBCOL_CadastreLegalRelType",
                knChange.getOtherLegalRelationship().getCadastreLegalRelType()));
        jpv.setOtherLegalRelationshipID(knChange.getOtherLegalRelationship().getOtherLegalRelationshipID());

        // The partner is tied to this procedure as a non-shared partner before it is attached to
        // the relationship.
        WatchdogPartner partner = partnerMapper.map(knChange.getOtherLegalRelationship().getPartyWithRelationshipTo());
        partner.setCadastreProcedureForNonSharedPartner(cadastreProcedure);
        jpv.setWatchdogPartner(partner);

        return jpv;
    }


    /**
     * Chooses the U5 entity type from the elements present. Asset ownership with a party gives a
     * partner ownership change, asset ownership with a real estate gives a real estate ownership
     * change, and a bare real estate gives a real estate change. Asset ownership takes precedence
     * over real estate, and within it a party wins over a real estate. Any other combination
     * throws IllegalArgumentException.
     */
    CadastreChange mapU5Change(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        if (knChange.getAssetOwnership() != null) {
            if (knChange.getAssetOwnership().getAssetData().getAssetParty() != null) {
                return mapU5ChangeToPartnerChangeOwnership(knChange, cadastreProcedure);
            } else if (knChange.getAssetOwnership().getAssetData().getAssetRealEstate() != null) {
                return mapU5ChangeToRealEstateChangeOwnership(knChange, cadastreProcedure);
            } else {
                throw new IllegalArgumentException("Cant map KNProxy U5 ChangeDetail to CadastreChange. Change.assetOwnership.assetData exists but nor .assetParty neither .assetRealEstate element.");
            }
        } else if (knChange.getRealEstate() != null) {
            return mapU5ChangeToRealEstateChange(knChange, cadastreProcedure);
        } else {
            throw new IllegalArgumentException("Cant map KNProxy U5 ChangeDetail to CadastreChange. Nor change.assetOwnership neither change.realEstate element exists.");
        }
    }

    /**
     * Partner ownership change holds the ownership attributes plus the owning party, which is
     * linked to the procedure as a non-shared partner.
     */
    private PartnerChangeOwnership mapU5ChangeToPartnerChangeOwnership(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        PartnerChangeOwnership pco = new PartnerChangeOwnership();
        setWdpAuditAttributes(pco, "cscollateral/PartnerChangeOwnership");

        pco.setCadastreLegalRelType(getCodeTableReferenceName("CBCOL_CadastreLegalRelType",
                knChange.getAssetOwnership().getCadastreLegalRelType()));
        pco.setInternalIdentification(knChange.getAssetOwnership().getInternalIdentification());
        pco.setCadastreTerritory(getCodeTableReferenceName("CBCOL_CadastreTerritory",
                knChange.getAssetOwnership().getCadastreTerritory()));
        // The certificate number is stored as text, so 1234 becomes "1234". The share is stored as
        // numerator/denominator, so 1 and 3 become "1/3".
        pco.setOwnershipCertificateNumber(Integer.toString(knChange.getAssetOwnership().getOwnershipCertificateNumber()));
        pco.setOwnershipCertificateInterId(knChange.getAssetOwnership().getOwnershipCertificateInterId());
        pco.setOwnershipShare(knChange.getAssetOwnership().getOwnershipShare().getNumerator() + "/" + knChange.getAssetOwnership().getOwnershipShare().getDenominator());

        WatchdogPartner partner = partnerMapper.map(knChange.getAssetOwnership().getAssetData().getAssetParty().getParty());
        partner.setCadastreProcedureForNonSharedPartner(cadastreProcedure);
        pco.setWatchdogPartner(partner);
        return pco;
    }

    /**
     * Has the same ownership fields as the partner variant, but the asset is a real estate
     * identifier that gets a U5 back-reference to this change.
     */
    private RealEstateChangeOwnership mapU5ChangeToRealEstateChangeOwnership(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        RealEstateChangeOwnership reco = new RealEstateChangeOwnership();
        setWdpAuditAttributes(reco, "cscollateral/RealEstateChangeOwnership");

        reco.setCadastreLegalRelType(getCodeTableReferenceName("CBCOL_CadastreLegalRelType",
                knChange.getAssetOwnership().getCadastreLegalRelType()));
        reco.setInternalIdentification(knChange.getAssetOwnership().getInternalIdentification());
        reco.setCadastreTerritory(getCodeTableReferenceName("CBCOL_CadastreTerritory",
                knChange.getAssetOwnership().getCadastreTerritory()));
        reco.setOwnershipCertificateNumber(Integer.toString(knChange.getAssetOwnership().getOwnershipCertificateNumber()));
        reco.setOwnershipCertificateInterId(knChange.getAssetOwnership().getOwnershipCertificateInterId());
        reco.setOwnershipShare(knChange.getAssetOwnership().getOwnershipShare().getNumerator() + "/" + knChange.getAssetOwnership().getOwnershipShare().getDenominator());

        WatchdogRealEstateIdent realEstateIdent = realEstateIdentMapper.map(knChange.getAssetOwnership().getAssetData().getAssetRealEstate().getRealEstateIdent());
        realEstateIdent.setU5change(reco);
        reco.setRealEstateIdent(realEstateIdent);

        return reco;
    }

    /**
     * Real estate change with no ownership data: only the real estate is mapped and back-linked as
     * its U5 change.
     */
    private RealEstateChange mapU5ChangeToRealEstateChange(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        RealEstateChange rec = new RealEstateChange();
        setWdpAuditAttributes(rec, "cscollateral/RealEstateChange");

        WatchdogRealEstate realEstate = realEstateMapper.map(knChange.getRealEstate().getRealEstateOZS());
        realEstate.setU5change(rec);
        rec.setWatchdogRealEstate(realEstate);

        return rec;
    }


    /**
     * U6 change is a real estate legal relationship with optional dates, up to three optional
     * partner roles, and at most one related real estate on each side.
     */
    RealEstateOtherLegalRelationship mapU6Change(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        // Checked up front so that a missing relationship gives a clear message instead of a
        // NullPointerException on the first getter.
        if (knChange.getOtherLegalRelationship() == null) {
            throw new IllegalArgumentException("Mapping error! U6 change not contains OtherLegalRelationship!");
        }

        OtherLegalRelationship knJPV = knChange.getOtherLegalRelationship();
        RealEstateOtherLegalRelationship wdJPV = new RealEstateOtherLegalRelationship();
        setWdpAuditAttributes(wdJPV, "cscollateral/RealEstateOtherLegalRelationship");

        wdJPV.setAdditionalDescription(knJPV.getAdditionalDescription());
        wdJPV.setDescription(knJPV.getDescription());
        wdJPV.setCadastreLegalRelType(getCodeTableReferenceName("CBCOL_CadastreLegalRelType",
                knJPV.getCadastreLegalRelType()));

        // Dates are optional, and absent ones leave the entity's date unset.
        if (knJPV.getEndDate() != null) {
            wdJPV.setEndDate(knJPV.getEndDate().toGregorianCalendar().getTime());
        }
        if (knJPV.getOrderDateTime() != null) {
            wdJPV.setOrderDateTime(knJPV.getOrderDateTime().toGregorianCalendar().getTime());
        }

        wdJPV.setOrderText(knJPV.getOrderText());
        wdJPV.setOtherLegalRelationshipID(knJPV.getOtherLegalRelationshipID());

        // Each role is mapped only when present, and each mapped partner is tied to the procedure
        // as a non-shared partner.
        if (knJPV.getPartyWithRelationshipFor() != null) {
            WatchdogPartner partner = partnerMapper.map(knJPV.getPartyWithRelationshipFor());
            partner.setCadastreProcedureForNonSharedPartner(cadastreProcedure);
            wdJPV.setPartyWithRelationshipFor(partner);
        }

        if (knJPV.getPartyWithRelationshipTo() != null) {
            WatchdogPartner partner = partnerMapper.map(knJPV.getPartyWithRelationshipTo());
            partner.setCadastreProcedureForNonSharedPartner(cadastreProcedure);
            wdJPV.setPartyWithRelationshipTo(partner);
        }

        if (knJPV.getPartyWithRelationshipSuperior() != null) {
            WatchdogPartner partner = partnerMapper.map(knJPV.getPartyWithRelationshipSuperior());
            partner.setCadastreProcedureForNonSharedPartner(cadastreProcedure);
            wdJPV.setPartyWithRelationshipSuperior(partner);
        }

        // Only a single related real estate is mapped, and it is linked back through its U6 "for"
        // reference. An empty list maps nothing silently. With two or more entries, none is mapped
        // and only a warning is logged.
        if (knJPV.getRealEstatesRelatedFor().getRelatedRealEstate() != null) {
            if (knJPV.getRealEstatesRelatedFor().getRelatedRealEstate().size() == 1) {
                WatchdogRealEstateIdent realEstateIdent = realEstateIdentMapper.map(knJPV.getRealEstatesRelatedFor().getRelatedRealEstate().get(0));
                realEstateIdent.setU6changeFor(wdJPV);
                wdJPV.setRealEstatesRelatedFor(realEstateIdent);
            }
            if (knJPV.getRealEstatesRelatedFor().getRelatedRealEstate().size() > 1) {
                logger.warn("More then one element in U6 change realEstatesRelatedFor list, but only one can be mapped! ");
            }

        }

        // The same rule applies to the "to" side: exactly one entry is mapped and back-linked
        // through its U6 "to" reference, and any other size maps nothing.
        if (knJPV.getRealEstatesRelatedTo().getRelatedRealEstate() != null) {
            if (knJPV.getRealEstatesRelatedTo().getRelatedRealEstate().size() == 1) {
                WatchdogRealEstateIdent realEstateIdent = realEstateIdentMapper.map(knJPV.getRealEstatesRelatedTo().getRelatedRealEstate().get(0));
                realEstateIdent.setU6changeTo(wdJPV);
                wdJPV.setRealEstatesRelatedTo(realEstateIdent);
            }
            if (knJPV.getRealEstatesRelatedTo().getRelatedRealEstate().size() > 1) {
                logger.warn("More then one element in U6 change realEstatesRelatedTo list, but only one can be mapped! ");
            }

        }

        return wdJPV;
    }

    /**
     * U7 change is a seal on a real estate. The real estate element is required, and the mapped
     * real estate is back-linked as its U7 change.
     */
    RealEstateSealChange mapU7Change(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        RealEstateSealChange resc = new RealEstateSealChange();
        setWdpAuditAttributes(resc, "cscollateral/RealEstateSealChange");

        WatchdogRealEstate realEstate = realEstateMapper.map(knChange.getRealEstate().getRealEstateOZS());
        realEstate.setU7change(resc);
        resc.setWatchdogRealEstate(realEstate);

        return resc;
    }

    /**
     * U8 change is a procedure participant whose partner is tied to the procedure as a non-shared
     * partner.
     */
    ProcedureParticipant mapU8Change(ChangeDetail knChange, CadastreProcedure cadastreProcedure) {
        ProcedureParticipant pp = new ProcedureParticipant();
        setWdpAuditAttributes(pp, "cscollateral/ProcedureParticipant");

        WatchdogPartner partner = partnerMapper.map(knChange.getProcedureParticipant().getParticipant());
        partner.setCadastreProcedureForNonSharedPartner(cadastreProcedure);
        pp.setWatchdogPartner(partner);

        return pp;
    }

    /**
     * U9 change is a real estate deletion. Like U3 it takes no procedure, and the real estate is
     * back-linked as its U9 change.
     */
    RealEstateDeleteChange mapU9Change(ChangeDetail knChange) {
        RealEstateDeleteChange redc = new RealEstateDeleteChange();
        setWdpAuditAttributes(redc, "cscollateral/RealEstateDeleteChange");

        WatchdogRealEstate realEstate = realEstateMapper.map(knChange.getRealEstate().getRealEstateOZS());
        realEstate.setU9change(redc);
        redc.setWatchdogRealEstate(realEstate);

        return redc;
    }
}
