/*
 * Merges one cadastre notification message into a procedure entity the caller supplies. Each
 * subject code in the message is added as a new subject unless the procedure already has that
 * code, so repeated messages add subjects but never remove any. The message dates are then
 * updated, and a description is regenerated when the processor's switch is on.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.CadastreProcedure;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.CadastreProcedureSubject;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.NotificationMessage;
import cz.talberia.colmanapi.watchdog.GenerateDescriptionsManager;
import cz.talberia.colmanbatch.processor.watchdog.WatchdogDownloadMessagesProcessor;

import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps procedure message to WDP and appends thru its subject type.
 * 
 */
public class ProcedureMapper extends BaseWatchdogMapper {
	
	private static final Logger logger = LoggerFactory.getLogger(ProcedureMapper.class);
	
	/**
	 * Fetched through EJBHelper when the mapper is constructed, and kept for the mapper's
	 * lifetime.
	 */
	private final GenerateDescriptionsManager descriptionManager = EJBHelper.getInstance().getEjb(GenerateDescriptionsManager.class);

	
	public void map (NotificationMessage message, CadastreProcedure wdProcedure) {

		if (logger.isDebugEnabled()) {
			logger.debug("Mapping KNProxy Message ID: "+message.getMessageID());
		}
		
		for (CadastreProcedureSubject knSubject : message.getProcedure().getCadastreProcedureSubjects().getCadastreProcedureSubject()) {
			boolean isNewType = true;
			// The lookup is a linear scan comparing codes with equals. For example, a procedure
			// holding subject A that gets a message listing A and B has only B added.
			for (cz.talberia.colman.model.watchdog.CadastreProcedureSubject wdSubject :  wdProcedure.getCadastreProcedureSubjects()) {
				if (wdSubject.getCadastreProcedureSubjectCode().equals(knSubject.getCadastreProcedureSubject())) {
					// Subject already exists
					isNewType = false;
					break;
				}
			}

			// New subject -> create
			if (isNewType) {
				cz.talberia.colman.model.watchdog.CadastreProcedureSubject wdSubject = new cz.talberia.colman.model.watchdog.CadastreProcedureSubject();
				wdSubject.setCadastreProcedureSubjectCode(knSubject.getCadastreProcedureSubject());
				wdSubject.setCadastreProcedure(wdProcedure);
				setWdpAuditAttributes (wdSubject, "cscollateral/CadastreProcedureSubject");
				wdProcedure.getCadastreProcedureSubjects().add(wdSubject);
			}
		}

		// Sets firstMessageDate and lastMessageDate
		Date now = new Date();
		
		// The first date is set only while it is still empty and is kept afterwards. The last date
		// moves on every call, so after the first call both hold the same instant.
		if (wdProcedure.getFirstMessageDate() == null) {
			wdProcedure.setFirstMessageDate(now);
		}

		wdProcedure.setLastMessageDate(now);
		
		// Generate procedure description
		if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
			descriptionManager.generateDescriptionForWatchdogEntity(wdProcedure);
		}
		
	}
}
