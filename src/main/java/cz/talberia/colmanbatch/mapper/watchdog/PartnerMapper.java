package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogAddress;
import cz.talberia.colman.model.watchdog.WatchdogICOColmanCLUIDMap;
import cz.talberia.colman.model.watchdog.WatchdogOrganization;
import cz.talberia.colman.model.watchdog.WatchdogPartner;
import cz.talberia.colman.model.watchdog.WatchdogPerson;
import cz.talberia.colman.model.watchdog.WatchdogSJM;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.LegalOrganization;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.Party;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.Person;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.SJM;
import cz.talberia.colmanapi.watchdog.WatchdogBatchUtil;
import cz.talberia.colmanbatch.processor.watchdog.WatchdogDownloadMessagesProcessor;

import java.util.HashMap;

import org.jgroups.util.UUID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps partner type to Watchdog partner model object.
 * 
 */
class PartnerMapper extends BaseWatchdogMapper {
	
	private static final Logger logger = LoggerFactory.getLogger(PartnerMapper.class);
	
	private final AddressMapper addressMapper;
	
	public PartnerMapper() {
		this.addressMapper = new AddressMapper();
	} 

	/**
	 * Branches are checked in a fixed order: community property, then legal organization, then
	 * person. If more than one is set, only the first is mapped. A party with none of them is
	 * rejected with IllegalArgumentException.
	 */
	WatchdogPartner map (Party knProxyParty) {
		
		WatchdogPartner wdpPartner = null;
		
		if (knProxyParty.getCommunityProperty() != null) {
			wdpPartner = mapWatchdogSJM (knProxyParty.getCommunityProperty());
		}
		else if (knProxyParty.getLegalOrganization() != null) {
			wdpPartner = mapWatchdogOrganization (knProxyParty.getLegalOrganization());
		}
		else if (knProxyParty.getPerson() != null) {
			wdpPartner = mapWatchdogPerson (knProxyParty.getPerson());
		} else {
			throw new IllegalArgumentException ("Cant map KNProxy Party to WatchdogPartner. Nor party.communityProperty neither party.legalOrganization or party.person element exists.");
		}
		
		return wdpPartner;
	} 
	
	/**
	 * Builds a new, unpersisted person. It is used for a stand-alone person and for each SJM
	 * spouse, so every call yields a separate instance.
	 */
	private WatchdogPerson mapWatchdogPerson (Person knPerson) {
		
		WatchdogPerson wdPerson = new WatchdogPerson ();
		setWdpAuditAttributes (wdPerson, "cscollateral/WatchdogPerson");
		wdPerson.setAdditionalDegree(knPerson.getAdditionalDegree());
		wdPerson.setDegree(knPerson.getDegree());
		wdPerson.setForename(knPerson.getForename());
		wdPerson.setSurname(knPerson.getSurname());
		wdPerson.setPersonalId(knPerson.getShortenedPersonalID());
		
		// partyInternalId is mandatory in WDP. If is not send in message instead of null is setted value that start with prefix NULL and continue with random UUID.
		if (knPerson.getPartyInternalId() == null) {
			// A random suffix makes every placeholder unique. The same id-less person in two
			// messages therefore gets two different ids.
			wdPerson.setPartyInternalId("NULL-"+UUID.randomUUID().toString());
			logger.warn("Partner without partyInternalId! Rendom UUID going to use!");
		}
		else {
			wdPerson.setPartyInternalId(knPerson.getPartyInternalId());
		}
		
		if (knPerson.getAddress() != null) {
			// The one-argument address mapping always creates a fresh address. The back-reference
			// is set here so both sides of the link agree.
			WatchdogAddress wdAddress = addressMapper.map(knPerson.getAddress());
			wdAddress.setWatchdogPartner(wdPerson);
			wdPerson.setAddress(wdAddress);
		}
		
		// Generate entitys decription
		if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
			descriptionManager.generateDescriptionForWatchdogEntity(wdPerson);
		}
		
		
		return wdPerson;
	}
	
	
	/**
	 * Passes the organization's current address so the mapper can fill the existing entity rather
	 * than adding a second one. If the message has no address, the current one is kept unchanged.
	 */
	private void setPartnerAddress (WatchdogOrganization wdOrganization, LegalOrganization knOrganization) {
		// Address mapping.
		// Every for execution of partner create or update corresponding address WDP entity because we dont know
		// that is here old or changed one
		if (knOrganization.getAddress() != null) {
			WatchdogAddress wdAddress = addressMapper.map(knOrganization.getAddress(),wdOrganization.getAddress());
			wdAddress.setWatchdogPartner(wdOrganization);
			wdOrganization.setAddress(wdAddress);
		}
	}
	
	private WatchdogOrganization createWatchdogOrganization (LegalOrganization knOrganization) {
		WatchdogOrganization wdOrganization = new WatchdogOrganization ();
		setWdpAuditAttributes (wdOrganization, "cscollateral/WatchdogOrganization");
		wdOrganization.setRegistrationNumberAppendix(knOrganization.getRegistrationNumberAppendix());
		wdOrganization.setRegistrationNumber(knOrganization.getRegistrationNumber());
		wdOrganization.setName(knOrganization.getName());
		
		// partyInternalId is mandatory in WDP. If is not sent in message, instead of null is setted value that start with prefix NULL and continue with random UUID.
		if (knOrganization.getPartyInternalId() == null) {
			wdOrganization.setPartyInternalId("NULL-"+UUID.randomUUID().toString());
			logger.warn("Partner without partyInternalId! Rendom UUID going to use!");
		}
		else {
			wdOrganization.setPartyInternalId(knOrganization.getPartyInternalId());
		}
		
		// Set partner address
		setPartnerAddress (wdOrganization, knOrganization); 
		
		// The constructed name and registration number are both taken from the full name, so they
		// must run after setName.
		wdOrganization.setConstructedName(WatchdogBatchUtil.getOrgNameWithoutRegistrationNumber(wdOrganization.getName()));
		wdOrganization.setConstructedRegistrationNumber(WatchdogBatchUtil.getRegistrationNumberFromOrgName(wdOrganization.getName()));
		
		// Generates description
		if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
			descriptionManager.generateDescriptionForWatchdogEntity(wdOrganization);
		}
		
		return wdOrganization;
	}

	/**
	 * An organization counts as shared when its registration number is a key in the ICO-CLUID
	 * cache. Shared ones are persisted and reused through the shared partner cache. All others get
	 * a new, unpersisted instance on every call.
	 */
	private WatchdogOrganization mapWatchdogOrganization (LegalOrganization knOrganization) {
		
		WatchdogOrganization wdOrganization = null;
		HashMap<String, WatchdogICOColmanCLUIDMap> icoCluidMapCache = WatchdogDownloadMessagesProcessor.getIcoCluidMapCache();
		HashMap<String, WatchdogOrganization> sharedPartnerCache = WatchdogDownloadMessagesProcessor.getSharedPartnerCache();
		final String registrationNumber = knOrganization.getRegistrationNumber();
		
		// Check if partner is shared partner (if is in cluid-ico cache)
		if (icoCluidMapCache.containsKey(registrationNumber))
		{
			WatchdogOrganization sharedWdOrganization = sharedPartnerCache.get(registrationNumber);
			// Partner was already created -> we update him
			if (sharedWdOrganization != null) {
				// Sets address
				setPartnerAddress (sharedWdOrganization, knOrganization);
				// Updates shared partner 
				wdOrganization = crudManager.getEntityManager().merge(sharedWdOrganization);
			}
			// partner does not exists. We need new instantce of partner and set sharedPartnerFlag and save this new entity.
			else { 
				wdOrganization = createWatchdogOrganization (knOrganization);
				wdOrganization.setSharedPartnerFlag(true);
				// Persisting here lets later messages with the same registration number find this
				// instance in the cache. Without it they would create duplicates.
				crudManager.getEntityManager().persist(wdOrganization);
			}
			// Sets/adds instance in/to chache
			sharedPartnerCache.put(registrationNumber, wdOrganization);
		} else {  
			wdOrganization = createWatchdogOrganization (knOrganization);
		}
		
		return wdOrganization;
		
	}  

	/**
	 * Spouses are mapped and linked before the SJM description is generated. Each spouse also gets
	 * its own description inside mapWatchdogPerson.
	 */
	private WatchdogSJM mapWatchdogSJM (SJM knSJM) {
		WatchdogSJM wdSJM = new WatchdogSJM ();
		setWdpAuditAttributes (wdSJM, "cscollateral/WatchdogSJM");

		// partyInternalId is mandatory in WDP. If is not send, instead of null is setted value that start with prefix NULL and continue with random UUID.
		if (knSJM.getPartyInternalId() == null) {
			wdSJM.setPartyInternalId("NULL-"+UUID.randomUUID().toString());
			logger.warn("Partner without partyInternalId! Rendom UUID going to use!");
		}
		else {
			wdSJM.setPartyInternalId(knSJM.getPartyInternalId());
		}

		if (knSJM.getSpouse1() != null) {
			WatchdogPerson wdPerson = mapWatchdogPerson(knSJM.getSpouse1());
			wdPerson.setSjm(wdSJM);
			wdSJM.setSpouse1(wdPerson);
		}

		if (knSJM.getSpouse2() != null) {
			WatchdogPerson wdPerson = mapWatchdogPerson(knSJM.getSpouse2());
			wdPerson.setSjm(wdSJM);
			wdSJM.setSpouse2(wdPerson);
		}
			
		// Generates description
		if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
			descriptionManager.generateDescriptionForWatchdogEntity(wdSJM);
		}				
		
		return wdSJM;
	}	
	
}
