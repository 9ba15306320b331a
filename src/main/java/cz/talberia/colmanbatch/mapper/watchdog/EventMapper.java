/*
 * Turns one cadastre event into a watchdog event together with its changes. Each ownership
 * certificate change is handed to the matching ChangeMapper method, then given its change type and
 * a link back to the event, and collected on the event. When enabled, descriptions are generated
 * for each change and then for the event itself.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.CadastreChange;
import cz.talberia.colman.model.watchdog.CadastreEvent;
import cz.talberia.colman.model.watchdog.CadastreProcedure;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.ChangeDetail;
import cz.talberia.colmanapi.watchdog.WatchdogCodeTable;
import cz.talberia.colmanbatch.processor.watchdog.WatchdogDownloadMessagesProcessor;

class EventMapper extends BaseWatchdogMapper {

    private final ChangeMapper changeMapper = new ChangeMapper();

    public EventMapper() {
    }

    /**
     * The event's type, not anything on the change, picks the mapping for every change in the
     * event. So all changes of one event become entities of the same kind; for example, every
     * change of a U6 event becomes a real estate legal relationship.
     */
    CadastreEvent map(cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.CadastreEvent knEvent, CadastreProcedure cadastreProcedure) {
        CadastreEvent wdEvent = new CadastreEvent();
        setWdpAuditAttributes(wdEvent, "cscollateral/CadastreEvent");

        wdEvent.setEventDate(knEvent.getEventDate().toGregorianCalendar().getTime());
        wdEvent.setEventType(knEvent.getEventType());

        for (ChangeDetail knChange : knEvent.getOwnershipCertificateChanges().getOwnershipCertificateChange()) {
            CadastreChange entity;
            // Each branch returns a CadastreChange. A missing change type on the source throws
            // NullPointerException.
            switch (knEvent.getEventType()) {
                case "U3":
                    entity = changeMapper.mapU3Change(knChange);
                    break;
                case "U4":
                    entity = changeMapper.mapU4Change(knChange, cadastreProcedure);
                    break;
                case "U5":
                    entity = changeMapper.mapU5Change(knChange, cadastreProcedure);
                    break;
                case "U6":
                    entity = changeMapper.mapU6Change(knChange, cadastreProcedure);
                    break;
                case "U7":
                    entity = changeMapper.mapU7Change(knChange, cadastreProcedure);
                    break;
                case "U8":
                    entity = changeMapper.mapU8Change(knChange, cadastreProcedure);
                    break;
                case "U9":
                    entity = changeMapper.mapU9Change(knChange);
                    break;
                // An unrecognized type throws AssertionError, which is an Error rather than an
                // Exception, so handlers that catch only Exception do not intercept it.
                default:
                    throw new AssertionError("Unknown EventType: " + knEvent.getEventType());
            }

            // Set after the switch because every branch yields a CadastreChange. The source enum's
            // name is the code table key.
            entity.setChangeType(getCodeTableReferenceName(WatchdogCodeTable.CBCOL_CadastreChangeType.name(), knChange.getChangeType().name()));
            entity.setEvent(wdEvent);

            if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
                descriptionManager.generateDescriptionForWatchdogEntity(entity);
            }

            wdEvent.getChanges().add(entity);
        }

        // Runs after the loop so the event already holds all its changes when its description is
        // generated.
        if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
            descriptionManager.generateDescriptionForWatchdogEntity(wdEvent);
        }

        return wdEvent;
    }
}
