/*
 * Maps a cadastre notification message to a watchdog message by passing each of its events through
 * the event mapper, which in turn maps every change. So one call builds the whole message, event
 * and change tree, with back-references at each level.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.CadastreProcedure;
import cz.talberia.colman.model.watchdog.WatchdogMessage;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.CadastreEvent;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.NotificationMessage;

import org.slf4j.MDC;

/**
 * Mapper for Watchdog messages.
 */
public class MessageMapper extends BaseWatchdogMapper {

    private final EventMapper eventMapper = new EventMapper();

    /**
     * Creates {@link WatchdogMessage} from {@link NotificationMessage}.
     *
     * @param knMessage          notification message
     * @param cadastreProcedure  procedure used in events mapping
     * @return mapped watchdog message
     */
    public WatchdogMessage map(NotificationMessage knMessage, CadastreProcedure cadastreProcedure) {
        WatchdogMessage wdMessage = new WatchdogMessage();
        setWdpAuditAttributes(wdMessage, "cscollateral/WatchdogMessage");

        wdMessage.setCadastreProcedure(cadastreProcedure);
        // The batch execution log id must already be in the logging MDC. If it is absent,
        // Long.valueOf receives null and throws NumberFormatException.
        wdMessage.setJobExecutionId(Long.valueOf(MDC.get("batchExecutionLogID")));

        // Watchdog message data
        wdMessage.setMessageID((int) knMessage.getMessageID());
        wdMessage.setAvailableDate(knMessage.getAvailableDate().toGregorianCalendar().getTime());

        // Events keep their source order, and each is linked back to this message after it is
        // mapped.
        for (CadastreEvent knCadastreEvent: knMessage.getCadastreEvents().getCadastreEvent()) {
            cz.talberia.colman.model.watchdog.CadastreEvent wdCadastreEvent = eventMapper.map(knCadastreEvent, cadastreProcedure);
            wdCadastreEvent.setMessage(wdMessage);
            wdMessage.getEvents().add(wdCadastreEvent);
        }

        return wdMessage;
    }
}
