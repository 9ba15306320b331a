// Stand-in for the core application's matching of cadastre events with the collaterals' real estates.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.watchdog.CadastreEvent;
import cz.talberia.colman.model.watchdog.WatchdogRealEstate;
import cz.talberia.colman.model.watchdog.WatchdogRealEstateIdent;
import cz.talberia.colman.model.watchdog.WatchdogRealEstateMatchingGroup;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The event's real estates are those of its changes (U5, U7, U9) and the identifications of its changes (U5, U6); one
 * is a collateral's real estate when their technical keys are equal.
 */
@Stateless
@Local(GenerateMatchingGroupManager.class)
public class GenerateMatchingGroupManagerBean implements GenerateMatchingGroupManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public List<WatchdogRealEstateMatchingGroup> generateAndSaveMatchingGroupsForEvent(Long cadastreEventId, MethodExecutionContext context) {
        CadastreEvent event = em.find(CadastreEvent.class, cadastreEventId);
        Set<String> realEstateIDs = new LinkedHashSet<>();
        for (WatchdogRealEstate realEstate : em.createQuery("SELECT r FROM WatchdogRealEstate r LEFT JOIN r.u5change c5 LEFT JOIN r.u7change c7 "
                + "LEFT JOIN r.u9change c9 WHERE c5.event = :event OR c7.event = :event OR c9.event = :event", WatchdogRealEstate.class)
                .setParameter("event", event).getResultList()) {
            realEstateIDs.add(WatchdogBatchManagerBean.realEstateID(realEstate.getClass(), realEstate.getCadastreInternalId()));
        }
        for (WatchdogRealEstateIdent ident : em.createQuery("SELECT i FROM WatchdogRealEstateIdent i LEFT JOIN i.u5change c5 LEFT JOIN i.u6changeFor c6f "
                + "LEFT JOIN i.u6changeTo c6t WHERE c5.event = :event OR c6f.event = :event OR c6t.event = :event", WatchdogRealEstateIdent.class)
                .setParameter("event", event).getResultList()) {
            realEstateIDs.add(WatchdogBatchManagerBean.realEstateID(ident.getClass(), ident.getCadastreInternalId()));
        }
        List<WatchdogRealEstateMatchingGroup> groups = new ArrayList<>();
        for (String realEstateID : realEstateIDs) {
            for (Collateral collateral : em.createQuery("SELECT c FROM Collateral c WHERE c.realEstateID = :realEstateID", Collateral.class)
                    .setParameter("realEstateID", realEstateID).getResultList()) {
                WatchdogRealEstateMatchingGroup group = new WatchdogRealEstateMatchingGroup();
                group.setCadastreEvent(event);
                group.setCollateral(collateral);
                group.setRealEstateID(realEstateID);
                group.setState("matched");
                em.persist(group);
                groups.add(group);
            }
        }
        batchManager.addProcessingFlag("MATCHING_GROUPS_GENERATED", event);
        return groups;
    }
}
