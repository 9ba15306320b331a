package cz.talberia.colmanbatch.processor.loan;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.history.CollateralHistory;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.modeling.ChangeItem;
import cz.talberia.colman.model.modeling.RelationChangeItem;
import cz.talberia.colmanapi.notification.CSNotificationManager;
import cz.talberia.colmanapi.util.EntityUtil;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.RevisionInfo;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements reconnecting of collateral (alloc and release) relations
 * from sub loans to MPL loan object.
 * 
 * <p>
 * For given MPL loan find sub loans, get their LoanCollateralLinks
 * and RelationChangeItems. From these objects find common Collateral objects.
 * When Collateral occurs on some of these objects and also on MPL then
 * the duplicate is removed. Collaterals which do not occur on MPL are
 * reconnected to MPL; reconnected and removed links get an audit record.
 * <p>
 * For each collateral also create {@link CollateralHistory} record but only once.
 * <p>
 * Also sends notif 3041 after collateral history records are created.
 * 
 */
public class ReconnectCollateralsFromMPLLoansProcessor extends FaultTolerantItemProcessor<Long, BasicLoan>
{
    private Logger logger = LoggerFactory.getLogger(ReconnectCollateralsFromMPLLoansProcessor.class);
    
    private CSNotificationManager notificationManager = EJBHelper.getInstance().getEjb(CSNotificationManager.class);
    
    private MethodExecutionContext executionContext = BatchUtil.createExecutionContext();
    
    @Override
    public String getErrorText(Long item)
    {
        if (item == null)
        {
            return "Failed to process BasicLoan (mpl)... no items";
        }
        return "Failed to process BasicLoan (mpl) with id(s): " + item;
    }

    @Override
    public BasicLoan processItem(Long item)
    {
        // An unknown id is logged and skipped, not treated as a failure.
        BasicLoan loanMpl = crudManager.find(BasicLoan.class, item);

        if (loanMpl == null)
        {
            logger.info("Cannot find BasicLoan with id: " + item);
            return null;
        }

        logger.info("Processing mpl loan " + loanMpl.getId() + " for reconnecting...");

        // Links and change items are gathered from all sub loans before anything changes. The MPL
        // checks below see the MPL's own relations and those reconnected to it so far.
        List<LoanCollateralLink> loanCollateralLinks = new ArrayList<LoanCollateralLink>();
        for (BasicLoan loanSub : loanMpl.getLoans())
        {
            loanCollateralLinks.addAll(loanSub.getLoanCollateralLinks());
        }

        List<RelationChangeItem> relationChangeItems = new ArrayList<RelationChangeItem>();
        for (BasicLoan loanSub : loanMpl.getLoans())
        {
            relationChangeItems.addAll(loanSub.getRelationChangeItems());
        }

        processItem(loanMpl, loanCollateralLinks, relationChangeItems);

        // Always null; all saves, deletes and notifications happen inside the overload.
        return null;
    }

    private void processItem(BasicLoan loanMpl, List<LoanCollateralLink> loanCollateralLinks, List<RelationChangeItem> relationChangeItems)
    {
        Set<AuditedEntity<?>> updateableItems = new HashSet<AuditedEntity<?>>();
        Set<AuditedEntity<?>> deletableItems = new HashSet<AuditedEntity<?>>();
        Set<ChangeItem> autoDeleteItems = new HashSet<ChangeItem>();

        // Holds the sub loan numbers whose relations were moved or removed, joined into the 3041
        // notification.
        Set<String> newLoanNumbers = new HashSet<String>();
        /*
         * Iterate through all sub loans LCLs, find common collaterals; a duplicate LCL on MPL wins over the sub loan one,
         * a duplicate RCI on MPL is replaced by the sub loan LCL
         */
        for (LoanCollateralLink loanCollateralLinkSub : loanCollateralLinks)
        {
            // Must be read before setLoan below. Otherwise the MPL's own number would be recorded
            // instead of the sub loan's.
            newLoanNumbers.add(loanCollateralLinkSub.getLoan().getLoanNumber());
            AuditedEntity<?> existingLink = getExistingLink(loanMpl, loanCollateralLinkSub.getCollateral());
            if (existingLink != null)
            {

                // An MPL change item for the same collateral gives way: the sub loan link moves to
                // the MPL and the change item is deleted.
                if (existingLink instanceof RelationChangeItem)
                {
                    logger.debug("Reconnecting loanCollateralLink " + loanCollateralLinkSub.getId());
                    loanCollateralLinkSub.setLoan(loanMpl);
                    loanMpl.getLoanCollateralLinks().add(loanCollateralLinkSub);
                    updateableItems.add(loanCollateralLinkSub);

                    logger.debug("Removing relationChange on mpl " + existingLink.getId());
                    deletableItems.add(existingLink);
                    continue;
                }

                // An MPL link for the same collateral wins, so the sub loan link is deleted.
                logger.debug("Removing loanCollateralLink " + loanCollateralLinkSub.getId());
                deletableItems.add(loanCollateralLinkSub);
                continue;
            }

            // just reconnect non-duplicate LCL; a later sub loan item of the same collateral is a duplicate
            logger.debug("Reconnecting loanCollateralLink " + loanCollateralLinkSub.getId());
            loanCollateralLinkSub.setLoan(loanMpl);
            loanMpl.getLoanCollateralLinks().add(loanCollateralLinkSub);
            updateableItems.add(loanCollateralLinkSub);
        }

        /*
         * Iterate through all sub loans RCIs, find common collaterals, in case of duplicate collateral remove the one from sub loan
         */
        for (RelationChangeItem relationChangeItemSub : relationChangeItems)
        {
            // Read before setBasicLoan below, for the same reason as with links.
            newLoanNumbers.add(relationChangeItemSub.getBasicLoan().getLoanNumber());
            AuditedEntity<?> existingLink = getExistingLink(loanMpl, relationChangeItemSub.getCollateral());
            // Any existing MPL link or live change item for this collateral, also one reconnected
            // above, makes the sub loan change item redundant.
            if (existingLink != null)
            {
                logger.debug("Removing relationChange " + relationChangeItemSub.getId());
                deletableItems.add(relationChangeItemSub);
                continue;
            }

            // just reconnect non-duplicate RCI
            logger.debug("Reconnecting relationChange " + relationChangeItemSub.getId());
            relationChangeItemSub.setBasicLoan(loanMpl);
            loanMpl.getRelationChangeItems().add(relationChangeItemSub);
            updateableItems.add(relationChangeItemSub);
        }

        /*
         * Collect the "childs" of relation change items which are going to be removed
         */
        for (AuditedEntity<?> item : deletableItems)
        {
            if (item instanceof RelationChangeItem)
            {
                RelationChangeItem rciItem = (RelationChangeItem) item;
                autoDeleteItems.addAll(rciItem.getChildChangeItems());
                autoDeleteItems.addAll(rciItem.getSynchChildChangeItems());
            }
        }

        // remove them to prevent possible errors on delete...
        deletableItems.removeAll(autoDeleteItems);
        // Children dropped here are also left out of the audit and history records below, because
        // those loops read deletableItems.
        for (ChangeItem item : autoDeleteItems)
        {
            logger.debug("Ignoring child change item " + item.getId());
        }
        logger.debug("Performing updates... ");
        crudManager.saveBatch(updateableItems, executionContext);

        logger.debug("Performing deletes... ");
        crudManager.deleteBatch(deletableItems, executionContext);

        logger.debug("Creating history");
        // create revinfo for all entities created before...
        RevisionInfo revInfo = new RevisionInfo();
        // Epoch milliseconds.
        revInfo.setTimestamp(new Date().getTime());

        // Persisted first so it has an id, which the audit rows and histories reference.
        crudManager.getEntityManager().persist(revInfo);

        logger.info("RevInfo = " + revInfo.getId());

        // prepare map of collateralHistories, for each collateral create only one record.
        Map<Collateral, CollateralHistory> createdHistories = new HashMap<Collateral, CollateralHistory>();

        // create audit record for each LCL and history record per collateral for both cases
        for (AuditedEntity entity : updateableItems)
        {
            Collateral collateral = null;
            if (entity instanceof LoanCollateralLink)
            {
                // Revtype 1 marks a changed link and 2 (below) a deleted one. Only links get a
                // manual audit row; change items get only the collateral history.
                addAuditRecord(revInfo, (LoanCollateralLink) entity, 1);
                collateral = ((LoanCollateralLink) entity).getCollateral();
            }
            else if (entity instanceof RelationChangeItem)
            {
                collateral = ((RelationChangeItem) entity).getCollateral();
            }
            else
            {
                logger.error("Unknown object type for manual history creation: " + entity);
            }

            // Keyed by Collateral, so one history per collateral depends on Collateral equality.
            if (collateral != null && !createdHistories.containsKey(collateral))
            {
                CollateralHistory collateralHistory = createCollateralHistory(revInfo, entity, collateral);
                collateralHistory.setTransition("cscollateral/entityModifiedOperationForHistory");
                createdHistories.put(collateral, collateralHistory);
            }
        }

        for (AuditedEntity entity : deletableItems)
        {
            Collateral collateral = null;
            if (entity instanceof LoanCollateralLink)
            {
                addAuditRecord(revInfo, (LoanCollateralLink) entity, 2);
                collateral = ((LoanCollateralLink) entity).getCollateral();
            }
            else if (entity instanceof RelationChangeItem)
            {
                collateral = ((RelationChangeItem) entity).getCollateral();
            }
            else
            {
                logger.error("Unknown object type for manual history creation: " + entity);
            }

            if (collateral != null && !createdHistories.containsKey(collateral))
            {
                CollateralHistory collateralHistory = createCollateralHistory(revInfo, entity, collateral);
                collateralHistory.setTransition("cscollateral/entityDeletedOperationForHistory");
                createdHistories.put(collateral, collateralHistory);
            }
        }

        for (CollateralHistory history : createdHistories.values())
        {
            crudManager.save(history, executionContext);
        }

        logger.debug("Send 3041 notification... ");
        Map<String, Object> customAttrs = new HashMap<String, Object>();
        // HashSet order, so the loan numbers appear in no fixed order, e.g. "L2, L1".
        customAttrs.put("links", StringUtils.join(newLoanNumbers, ", "));
        
        // Fired after the histories are saved.
        notificationManager.fireNotification("3041", loanMpl, customAttrs, executionContext);

        logger.debug("Done.");
    }

    private CollateralHistory createCollateralHistory(RevisionInfo revInfo, AuditedEntity entity, Collateral collateral)
    {
        CollateralHistory collateralHistory = new CollateralHistory();
        collateralHistory.setCollateral(collateral);
        // Only the previous revision is set, pointing at the revision created in this run.
        collateralHistory.setCurrentRevision(null);
        collateralHistory.setPreviousRevision(revInfo.getId());
        collateralHistory.setSourceEntity(collateral.getBusinessEntityDescriptorId());
        collateralHistory.setSourceRole(null);
        collateralHistory.setTargetDescription(entity.getId() == null ? null : entity.getId().toString());
        collateralHistory.setTargetEntity(entity.getBusinessEntityDescriptorId());
        collateralHistory.setTargetId((Long) entity.getId());
        return collateralHistory;
    }
    
    /*
     * Manual audit insert for BasicLoan relations.
     */
    private void addAuditRecord(RevisionInfo revInfo, LoanCollateralLink link, int revtype)
    {
        // Fields are read from the link reloaded by id and unproxied, not from the passed
        // instance.
        link = EntityUtil.unproxy(crudManager.find(LoanCollateralLink.class, link.getId()));
        // A link without an allocation cluster is written with a literal null. The
        // allocationClusterId parameter is then never bound, matching the SQL that has no such
        // placeholder.
        Long acid = link.getAllocationCluster() != null ? link.getAllocationCluster().getId() : null;

        Query query = crudManager.getEntityManager().createNativeQuery("INSERT INTO cms_loan_collateral_link_aud (rev,"
            + "revstart_tstmp," + "revtype," + "id," + "create_time,"
            + "create_user," + "is_deleted," + "last_time," + "last_transition," + "last_user," + "state,"
            + "business_entity_descriptor_id," + "dynamic_xml,"
            + "allocation_cluster_id," + "collateral_id," + "loan_id) VALUES ("
            + ":rev, :revStartTstmp, :revtype, :id, :createTime,"
            + ":createUser, :deleted, :lastTime, :lastTransition, :lastUser,"
            + ":state, :businessEntityDescriptorId, :dynamicSql, "
            + (acid != null ? ":allocationClusterId, " : "null, ")
            + ":collateralId, :loanId)");
        query.setParameter("rev", revInfo.getId());
        query.setParameter("revStartTstmp", new Date());
        query.setParameter("revtype", revtype);

        query.setParameter("id", link.getId());
        query.setParameter("createTime", link.getCreateTime());
        query.setParameter("createUser", link.getCreateUser());
        // A null deleted flag is stored as 0.
        query.setParameter("deleted", link.getDeleted() != null ? link.getDeleted() : 0);
        query.setParameter("lastTime", link.getLastTime());
        query.setParameter("lastTransition", link.getLastTransition());
        query.setParameter("lastUser", link.getLastUser());
        query.setParameter("state", link.getState());
        query.setParameter("businessEntityDescriptorId", link.getBusinessEntityDescriptorId());
        query.setParameter("dynamicSql", link.getDynamicFieldMap());

        if (acid != null)
        {
            query.setParameter("allocationClusterId", acid);
        }

        query.setParameter("collateralId", link.getCollateral().getId());
        // For a reconnected link this is already the MPL id. A deleted sub loan link keeps its sub
        // loan id.
        query.setParameter("loanId", link.getLoan().getId());

        query.executeUpdate();
    }

    /*
     * This method finds collateral in MPL
     */
    private AuditedEntity<?> getExistingLink(BasicLoan loanMpl, Collateral collateral)
    {
        // A null collateral never counts as a duplicate, so its link or change item is
        // reconnected.
        if (collateral == null)
        {
            return null;
        }

        // MPL links are searched before change items, so a link wins when both point to the same
        // collateral.
        for (LoanCollateralLink loanCollateralLinkMpl : loanMpl.getLoanCollateralLinks())
        {
            if (loanCollateralLinkMpl.getCollateral() != null && collateral.equals(loanCollateralLinkMpl.getCollateral()))
            {
                logger.info("Found existing link on mpl: " + loanCollateralLinkMpl.getId() + ".");
                return loanCollateralLinkMpl;
            }
        }

        for (RelationChangeItem relationChangeItemMpl : loanMpl.getRelationChangeItems())
        {
            // Change items of type "deleted" are ignored, so they do not block reconnecting.
            if (relationChangeItemMpl.getCollateral() != null && collateral.equals(relationChangeItemMpl.getCollateral()) && !relationChangeItemMpl.getChangeType().equals("deleted"))
            {
                logger.info("Found existing change item on mpl: " + relationChangeItemMpl.getId() + ".");
                return relationChangeItemMpl;
            }
        }

        return null;
    }
}
