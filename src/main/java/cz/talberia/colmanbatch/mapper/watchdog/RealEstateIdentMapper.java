/*
 * Turns a cadastre real-estate identifier from the KN proxy message into the matching tree of
 * Watchdog identifier entities. map picks one variant, and the variant methods build the nested
 * entities: building unit to building to lot, construction right to lot, and lot to simplified
 * evidence. Each parent and child is linked in both directions, and coded values are resolved
 * through getCodeTableReferenceName against named code tables. When the processor's switch is on,
 * map describes the top entity and the variant methods describe the nested ones, apart from
 * simplified evidence.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogBuildingIdent;
import cz.talberia.colman.model.watchdog.WatchdogBuildingUnitIdent;
import cz.talberia.colman.model.watchdog.WatchdogConstructionRightIdent;
import cz.talberia.colman.model.watchdog.WatchdogLotIdent;
import cz.talberia.colman.model.watchdog.WatchdogLotSimplifiedEvidence;
import cz.talberia.colman.model.watchdog.WatchdogRealEstateIdent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.BuildingIdent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.BuildingUnitIdent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.ConstructionRightIdent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.LotIdent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.LotSimplifiedEvidence;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.RealEstateIdent;
import cz.talberia.colmanbatch.processor.watchdog.WatchdogDownloadMessagesProcessor;

class RealEstateIdentMapper extends BaseWatchdogMapper {

	public RealEstateIdentMapper () { 	
	}

	/**
	 * Variants are tried in a fixed order: building, building unit, construction right, then lot.
	 * The first non-null one wins, so a message carrying both a building and a lot is mapped as a
	 * building only. If none is present, an IllegalArgumentException stops the mapping.
	 */
	WatchdogRealEstateIdent map (RealEstateIdent knRealEstateIdent) {
		
		WatchdogRealEstateIdent wdRealEstateIdent = null;
		
		if (knRealEstateIdent.getBuilding() != null) {
			wdRealEstateIdent = mapWatchdogBuildingIdent (knRealEstateIdent.getBuilding());
		} 
		else 	if (knRealEstateIdent.getBuildingUnit() != null) {
			wdRealEstateIdent = mapWatchdogBuildingUnitIdent (knRealEstateIdent.getBuildingUnit());
		} 
		else if (knRealEstateIdent.getConstructionRight() != null) {
			wdRealEstateIdent = mapConstructionRightIdent (knRealEstateIdent.getConstructionRight());
		} 
		else if (knRealEstateIdent.getLot() != null) {
			wdRealEstateIdent = mapWatchdogLotIdent (knRealEstateIdent.getLot());
		} else {
			throw new IllegalArgumentException ("Cant map KNProxy RealEstateIdent to WatchdogRealEstate. None of .building .buildingUnit .Lot .constructionRight element exists.");
		}

		// Generates description
		if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
			// Only the outermost entity is described here. Its nested identifiers get their
			// descriptions inside the variant methods.
			descriptionManager.generateDescriptionForWatchdogEntity(wdRealEstateIdent);
		}
		
		return wdRealEstateIdent;
	}


	private WatchdogBuildingUnitIdent mapWatchdogBuildingUnitIdent (BuildingUnitIdent knBuildingUnitIdent) {
		WatchdogBuildingUnitIdent wdBuildingUnitIdent = new WatchdogBuildingUnitIdent ();
		setWdpAuditAttributes (wdBuildingUnitIdent,"cscollateral/WatchdogBuildingUnitIdent");
		wdBuildingUnitIdent.setCadastreBuildingNumber(knBuildingUnitIdent.getCadastreBuildingNumber());
		wdBuildingUnitIdent.setCadastreBuildingUnitNumber(knBuildingUnitIdent.getCadastreBuildingUnitNumber()); 
		// The unit type is resolved through getCodeTableReferenceName against the
		// CBCOL_CadastreBuildingUnitType table rather than copied from the message.
		wdBuildingUnitIdent.setCadastreBuildingUnitType(getCodeTableReferenceName ("CBCOL_CadastreBuildingUnitType",knBuildingUnitIdent.getCadastreBuildingUnitType())); 
		
		// The owning building goes through the same method as a standalone building, so its lot is
		// mapped as well. getIdentificationBuilding() is dereferenced there without a null check,
		// so it must be present.
		WatchdogBuildingIdent wdBuildingIdent = mapWatchdogBuildingIdent (knBuildingUnitIdent.getIdentificationBuilding());
		wdBuildingIdent.setBuildingUnitIdent(wdBuildingUnitIdent);
		wdBuildingUnitIdent.setPartOf(wdBuildingIdent);
		wdBuildingUnitIdent.setCadastreInternalId(knBuildingUnitIdent.getBuildingUnitInternalId());
		
		
		// The nested building is described here because map() describes only the unit itself.
		if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
			descriptionManager.generateDescriptionForWatchdogEntity(wdBuildingIdent);
		}
		
		return wdBuildingUnitIdent;
	}

	/**
	 * getIdentifiedBy() is read without a null check, so it must be present. Inside it, the
	 * building-number identification and the lot identification are each optional, so either, both
	 * or neither may be mapped.
	 */
	WatchdogBuildingIdent mapWatchdogBuildingIdent (BuildingIdent knBuildingIdent) {
		WatchdogBuildingIdent wdBuildingIdent = new WatchdogBuildingIdent ();
		setWdpAuditAttributes (wdBuildingIdent,"cscollateral/WatchdogBuildingIdent");
		if (knBuildingIdent.getIdentifiedBy().getBuildingIdentification() != null) {
			wdBuildingIdent.setCadastreBuildingNumber(knBuildingIdent.getIdentifiedBy().getBuildingIdentification().getCadastreBuildingNumber()); 
			wdBuildingIdent.setCadastreCityPart(getCodeTableReferenceName ("CBCOL_CadastreCityPart",knBuildingIdent.getIdentifiedBy().getBuildingIdentification().getCadastreCityPart())); 
		}
		wdBuildingIdent.setCadastreBuildingType(getCodeTableReferenceName ("CBCOL_CadastreBuildingType",knBuildingIdent.getCadastreBuildingType()));
		if (knBuildingIdent.getIdentifiedBy().getLotIdentification() != null) {
			WatchdogLotIdent wdLotIdent = mapWatchdogLotIdent (knBuildingIdent.getIdentifiedBy().getLotIdentification());
			wdLotIdent.setBuildingIdent(wdBuildingIdent);
			// The nested lot is described here, since map() describes only the outermost entity.
			if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
				descriptionManager.generateDescriptionForWatchdogEntity(wdLotIdent);
			}
			wdBuildingIdent.setPartOf(wdLotIdent);
		}

		wdBuildingIdent.setCadastreInternalId(knBuildingIdent.getBuildingInternalId());
		
		return wdBuildingIdent;
	}

	/**
	 * The lot is mandatory here: getIdentificationLot() is passed straight to mapWatchdogLotIdent,
	 * which reads it without checks. The lot is described before it is linked both ways to the
	 * construction right.
	 */
	WatchdogConstructionRightIdent mapConstructionRightIdent (ConstructionRightIdent knConstructionRightIdent) {
		WatchdogConstructionRightIdent wdConstructionRightIdent = new WatchdogConstructionRightIdent ();
		setWdpAuditAttributes (wdConstructionRightIdent, "cscollateral/WatchdogConstructionRightIdent");

		WatchdogLotIdent wdLotIdent = mapWatchdogLotIdent (knConstructionRightIdent.getIdentificationLot());
		
		if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
			descriptionManager.generateDescriptionForWatchdogEntity(wdLotIdent);
		}
		
		wdLotIdent.setConstructionRightIdent(wdConstructionRightIdent);
		wdConstructionRightIdent.setIdentifiedBy(wdLotIdent);

		wdConstructionRightIdent.setCadastreInternalId(knConstructionRightIdent.getConstructionRightInternalId());
		
		return wdConstructionRightIdent;
	}

	/**
	 * Territory, evidence type and numbering type each go through their own CBCOL code table. The
	 * two lot numbers and the internal id are copied unchanged.
	 */
	WatchdogLotIdent mapWatchdogLotIdent (LotIdent knLotIdent) {

		WatchdogLotIdent wdLotIdent = new WatchdogLotIdent ();
		setWdpAuditAttributes (wdLotIdent,"cscollateral/WatchdogLotIdent");
		wdLotIdent.setCadastreLotNumberAdditional(knLotIdent.getCadastreLotNumberAdditional()); 
		wdLotIdent.setCadastreLotNumberMain(knLotIdent.getCadastreLotNumberMain());
		wdLotIdent.setCadastreTerritory(getCodeTableReferenceName ("CBCOL_CadastreTerritory",knLotIdent.getCadastreTerritory())); 
		wdLotIdent.setCadastreLotEvidenceType(getCodeTableReferenceName ("CBCOL_CadastreLotEvidenceType",knLotIdent.getCadastreLotEvidenceType())); 
		wdLotIdent.setCadastreLotNumberingType(getCodeTableReferenceName ("CBCOL_CadastreLotNumberingType",knLotIdent.getCadastreLotNumberingType())); 

		// Simplified evidence is optional. When present it is linked both ways to the lot, and
		// nothing in this class generates a description for it.
		if (knLotIdent.getLotSimplifiedEvidence() != null) {
			WatchdogLotSimplifiedEvidence wdEvidence = mapWatchdogLotSimplifiedEvidence (knLotIdent.getLotSimplifiedEvidence());
			wdEvidence.setLotIdent(wdLotIdent);
			wdLotIdent.setSimplifiedEvidence(wdEvidence);
		}
		
		wdLotIdent.setCadastreInternalId(knLotIdent.getLotInternalId());
		
		return wdLotIdent;
	}

	WatchdogLotSimplifiedEvidence mapWatchdogLotSimplifiedEvidence (LotSimplifiedEvidence knEvidence) {
		WatchdogLotSimplifiedEvidence evidence = new WatchdogLotSimplifiedEvidence ();
		setWdpAuditAttributes (evidence,"cscollateral/WatchdogLotSimplifiedEvidence");
		// The original territory is copied as given, while the lot origin is resolved through the
		// CBCOL_CadastreLotOrigin code table.
		evidence.setOriginalCadastreTerritory(knEvidence.getOriginalCadastreTerritory());
		evidence.setLotPart(knEvidence.getLotPart());
		evidence.setCadastreLotOrigin(getCodeTableReferenceName ("CBCOL_CadastreLotOrigin",knEvidence.getCadastreLotOrigin())); 

		return evidence;
	}
	
}
