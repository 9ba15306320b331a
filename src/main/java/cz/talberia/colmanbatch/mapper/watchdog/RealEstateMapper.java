/*
 * Converts one cadastre proxy real-estate record into a building, building unit, construction
 * right or lot watchdog entity, with its identification children linked in both directions. map
 * picks the first variant present in a fixed order and delegates to one private mapper. Each
 * private mapper stamps audit attributes, resolves cadastre codes to names through code tables and
 * copies raw values. Audit stamping, code-table lookup and descriptionManager come from
 * BaseWatchdogMapper. Description generation runs only while the static flag on
 * WatchdogDownloadMessagesProcessor is enabled.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogBuilding;
import cz.talberia.colman.model.watchdog.WatchdogBuildingIdent;
import cz.talberia.colman.model.watchdog.WatchdogBuildingUnit;
import cz.talberia.colman.model.watchdog.WatchdogConstructionRight;
import cz.talberia.colman.model.watchdog.WatchdogConstructionRightIdent;
import cz.talberia.colman.model.watchdog.WatchdogConstructionRightUsage;
import cz.talberia.colman.model.watchdog.WatchdogLot;
import cz.talberia.colman.model.watchdog.WatchdogLotIdent;
import cz.talberia.colman.model.watchdog.WatchdogLotSimplifiedEvidence;
import cz.talberia.colman.model.watchdog.WatchdogRealEstate;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.BuildingOZS;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.BuildingUnitOZS;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.ConstructionRightOZS;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.ConstructionRightUsage;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.LotIdent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.LotOZS;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.RealEstateOZS;
import cz.talberia.colmanbatch.processor.watchdog.WatchdogDownloadMessagesProcessor;

import hu.appello.webdp.util.Assert;

class RealEstateMapper extends BaseWatchdogMapper {

    /**
     * Created once in the constructor and reused by every map call; it builds the identification
     * entities (building, lot, construction-right idents and lot simplified evidence) that this
     * class then links back to their parents.
     */
    private final RealEstateIdentMapper realEstateIdentMapper;

    public RealEstateMapper() {
        super();
        this.realEstateIdentMapper = new RealEstateIdentMapper();
    }

    /**
     * Variants are tested in the order building, building unit, construction right, lot, so only
     * the first non-null one is mapped: a record carrying both a building and a lot yields only a
     * WatchdogBuilding, and its lot element is ignored. A record with none of the four throws
     * IllegalArgumentException.
     */
    WatchdogRealEstate map(RealEstateOZS knRealEstate) {
        WatchdogRealEstate entityOfRealEstate;
        if (knRealEstate.getBuildingOZS() != null) {
            entityOfRealEstate = mapWatchdogBuilding(knRealEstate.getBuildingOZS());
        } else if (knRealEstate.getBuildingUnitOZS() != null) {
            entityOfRealEstate = mapWatchdogBuildingUnit(knRealEstate.getBuildingUnitOZS());
        } else if (knRealEstate.getConstructionRightOZS() != null) {
            entityOfRealEstate = mapConstructionRight(knRealEstate.getConstructionRightOZS());
        } else if (knRealEstate.getLotOZS() != null) {
            entityOfRealEstate = mapWatchdogLot(knRealEstate.getLotOZS());
        } else {
            throw new IllegalArgumentException("Cant map KNProxy RealEstate to WatchdogRealEstate. " +
                    "None of .buildingOZS .buildingUnitOZS .LotOZS .constructionRightOZS element exists.");
        }

        Assert.notNull(entityOfRealEstate);

        // Runs after the private mapper has finished the whole graph, so with the flag on the
        // nested idents are described first, inside the private mappers, and the parent entity
        // last.
        if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
            descriptionManager.generateDescriptionForWatchdogEntity(entityOfRealEstate);
        }

        return entityOfRealEstate;
    }

    private WatchdogBuildingUnit mapWatchdogBuildingUnit(BuildingUnitOZS knBuildingUnit) {
        WatchdogBuildingUnit wdBuildingUnit = new WatchdogBuildingUnit();
        // The second argument names the entity type for the audit attributes, and each mapper in
        // this class passes the path matching the entity it creates.
        setWdpAuditAttributes(wdBuildingUnit, "cscollateral/WatchdogBuildingUnit");

        // Usage and type arrive as cadastre codes and are stored as reference names from the named
        // code tables; the building and unit numbers on the next lines are copied unchanged.
        wdBuildingUnit.setCadastreBuildingUnitUsage(getCodeTableReferenceName("CBCOL_CadastreBuildingUnitUsage", knBuildingUnit.getCadastreBuildingUnitUsage()));
        wdBuildingUnit.setCadastreBuildingNumber(knBuildingUnit.getCadastreBuildingNumber());
        wdBuildingUnit.setCadastreBuildingUnitNumber(knBuildingUnit.getCadastreBuildingUnitNumber());
        wdBuildingUnit.setCadastreBuildingUnitType(getCodeTableReferenceName("CBCOL_CadastreBuildingUnitType", knBuildingUnit.getCadastreBuildingUnitType()));

        // The seal date is optional; when present it is turned into a Date through its Gregorian
        // calendar, otherwise the entity's seal date is left untouched.
        if (knBuildingUnit.getSealDate() != null) {
            wdBuildingUnit.setSealDate(knBuildingUnit.getSealDate().toGregorianCalendar().getTime());
        }

        wdBuildingUnit.setCadastreInternalId(knBuildingUnit.getBuildingUnitInternalId());

        // The unit's building identification is mapped with no null check, so every mapped unit is
        // given a building ident and a description for it when generation is on.
        WatchdogBuildingIdent wdBuildingIdent = realEstateIdentMapper.mapWatchdogBuildingIdent(knBuildingUnit.getIdentificationBuilding());
        if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
            descriptionManager.generateDescriptionForWatchdogEntity(wdBuildingIdent);
        }

        // relations
        wdBuildingIdent.setBuildingUnit(wdBuildingUnit);
        // The link is set on both sides so the unit reaches its building ident and the ident
        // reaches the unit.
        wdBuildingUnit.setPartOf(wdBuildingIdent);

        return wdBuildingUnit;
    }

    private WatchdogBuilding mapWatchdogBuilding(BuildingOZS knBuilding) {
        WatchdogBuilding wdBuilding = new WatchdogBuilding();
        setWdpAuditAttributes(wdBuilding, "cscollateral/WatchdogBuilding");

        wdBuilding.setCadastreCityPart(knBuilding.getCadastreCityPart());

        if (knBuilding.getBuildingIsPartOf() != null) {
            // The part-of value is an enum, and its constant name is the code looked up in the
            // part-of table; without a value the field stays unset.
            wdBuilding.setBuildingIsPartOf(getCodeTableReferenceName("CBCOL_PartOfRealEstateType", knBuilding.getBuildingIsPartOf().name()));
        }

        wdBuilding.setCadastreBuildingUsage(getCodeTableReferenceName("CBCOL_CadastreBuildingUsage", knBuilding.getCadastreBuildingUsage()));
        // Read through an is-getter, so the flag is copied as given and not resolved through any
        // code table.
        wdBuilding.setTemporaryBuilding(knBuilding.isTemporaryBuilding());
        wdBuilding.setCadastreBuildingNumber(knBuilding.getCadastreBuildingNumber());
        wdBuilding.setCadastreBuildingType(getCodeTableReferenceName("CBCOL_CadastreBuildingType", knBuilding.getCadastreBuildingType()));
        // Replaces the raw city part stored earlier with its code-table name, so the resolved name
        // is the value the building ends up with.
        wdBuilding.setCadastreCityPart(getCodeTableReferenceName("CBCOL_CadastreCityPart", knBuilding.getCadastreCityPart()));
        wdBuilding.setCadastreInternalId(knBuilding.getBuildingInternalId());

        if (knBuilding.getSealDate() != null) {
            wdBuilding.setSealDate(knBuilding.getSealDate().toGregorianCalendar().getTime());
        }


        // A building may stand without a lot identification; only when one is present is a lot
        // ident created, described and linked both ways.
        if (knBuilding.getIdentificationLot() != null) {

            WatchdogLotIdent wdLotIdent = realEstateIdentMapper.mapWatchdogLotIdent(knBuilding.getIdentificationLot());
            if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
                descriptionManager.generateDescriptionForWatchdogEntity(wdLotIdent);
            }
            wdLotIdent.setBuilding(wdBuilding);
            wdBuilding.setOnLot(wdLotIdent);
        }

        return wdBuilding;
    }


    private WatchdogConstructionRight mapConstructionRight(ConstructionRightOZS knConstructionRight) {
        WatchdogConstructionRight wdConstructionRight = new WatchdogConstructionRight();
        setWdpAuditAttributes(wdConstructionRight, "cscollateral/WatchdogConstructionRight");
        // The valid-to date is read without a null check, so a construction right without it fails
        // with a NullPointerException, unlike the optional seal date below.
        wdConstructionRight.setValidTo(knConstructionRight.getValidTo().toGregorianCalendar().getTime());
        wdConstructionRight.setCadastreInternalId(knConstructionRight.getConstructionRightInternalId());


        // walkthrough lot list
        for (LotIdent knLotIdent : knConstructionRight.getLots().getLot()) {
            WatchdogLotIdent wdLotIdent = realEstateIdentMapper.mapWatchdogLotIdent(knLotIdent);
            if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
                descriptionManager.generateDescriptionForWatchdogEntity(wdLotIdent);
            }

            wdLotIdent.setConstructionRight(wdConstructionRight);

            wdConstructionRight.getOnLots().add(wdLotIdent);
        }

        if (knConstructionRight.getSealDate() != null) {
            wdConstructionRight.setSealDate(knConstructionRight.getSealDate().toGregorianCalendar().getTime());
        }

        // walkthrough usages

        for (ConstructionRightUsage knUsage : knConstructionRight.getUsages().getUsage()) {
            WatchdogConstructionRightUsage wdUsage = new WatchdogConstructionRightUsage();
            setWdpAuditAttributes(wdUsage, "cscollateral/WatchdogConstructionRightUsage");
            wdUsage.setConstructionRightUsage(knUsage.getConstructionRightUsage());
            wdUsage.setConstructionRight(wdConstructionRight);
            wdConstructionRight.getUsage().add(wdUsage);
        }

        return wdConstructionRight;
    }

    private WatchdogLot mapWatchdogLot(LotOZS knLot) {
        WatchdogLot wdLot = new WatchdogLot();
        setWdpAuditAttributes(wdLot, "cscollateral/WatchdogLot");

        // Both parts of the lot number and the area are copied unchanged, while territory,
        // measuring method, evidence type, numbering type, category and usage are resolved to
        // code-table names.
        wdLot.setCadastreLotNumberAdditional(knLot.getCadastreLotNumberAdditional());
        wdLot.setCadastreLotNumberMain(knLot.getCadastreLotNumberMain());
        wdLot.setCadastreTerritory(getCodeTableReferenceName("CBCOL_CadastreTerritory", knLot.getCadastreTerritory()));
        wdLot.setLotAreaMeasuringMethod(getCodeTableReferenceName("CBCOL_CadastreLotMeasuring", knLot.getLotAreaMeasuringMethod()));
        wdLot.setBuildingPartOfLot(knLot.isBuildingPartOfLot());
        wdLot.setCadastreLotEvidenceType(getCodeTableReferenceName("CBCOL_CadastreLotEvidenceType", knLot.getCadastreLotEvidenceType()));
        wdLot.setCadastreLotNumberingType(getCodeTableReferenceName("CBCOL_CadastreLotNumberingType", knLot.getCadastreLotNumberingType()));
        wdLot.setCadastreLotArea(knLot.getCadastreLotArea());
        wdLot.setCadastreLotCategory(getCodeTableReferenceName("CBCOL_CadastreLotCategory", knLot.getCadastreLotCategory()));
        wdLot.setCadastreLotUsage(getCodeTableReferenceName("CBCOL_CadastreLotUsage", knLot.getCadastreLotUsage()));
        wdLot.setOwnershipCertificateInterId(knLot.getOwnershipCertificateInterId());
        wdLot.setCadastreInternalId(knLot.getLotInternalId());

        if (knLot.getSealDate() != null) {
            wdLot.setSealDate(knLot.getSealDate().toGregorianCalendar().getTime());
        }

        // relations

        if (knLot.getLotSimplifiedEvidence() != null) {
            WatchdogLotSimplifiedEvidence wdEvidence = realEstateIdentMapper.mapWatchdogLotSimplifiedEvidence(knLot.getLotSimplifiedEvidence());
            wdEvidence.setLot(wdLot);
            wdLot.setSimplifiedEvidence(wdEvidence);
        }

        // A lot's building ident is optional and uses the contains link on the ident side and
        // buildingIdent on the lot side.
        if (knLot.getBuilding() != null) {
            WatchdogBuildingIdent wdBuildingIdent = realEstateIdentMapper.mapWatchdogBuildingIdent(knLot.getBuilding());
            if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
                descriptionManager.generateDescriptionForWatchdogEntity(wdBuildingIdent);
            }
            wdBuildingIdent.setContains(wdLot);
            wdLot.setBuildingIdent(wdBuildingIdent);
        }

        // An optional construction-right ident is linked with definedAt pointing to this lot, and
        // described first when generation is on.
        if (knLot.getConstructionRight() != null) {
            WatchdogConstructionRightIdent wdRightIdent = realEstateIdentMapper.mapConstructionRightIdent(knLot.getConstructionRight());
            if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
                descriptionManager.generateDescriptionForWatchdogEntity(wdRightIdent);
            }
            wdRightIdent.setDefinedAt(wdLot);
            wdLot.setConstructionRightIdent(wdRightIdent);
        }

        return wdLot;
    }

}
