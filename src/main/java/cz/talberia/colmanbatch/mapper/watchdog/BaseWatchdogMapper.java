/*
 * Common base for the watchdog mappers. When a mapper is constructed, it obtains the description,
 * code table and CRUD beans through the EJB helper. It stamps new entities with system audit
 * values and translates source values into code table reference names. Subclasses call
 * setWdpAuditAttributes on each entity they create and getCodeTableReferenceName for each coded
 * field.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogBaseEntity;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanapi.watchdog.GenerateDescriptionsManager;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.model.statemachine.DefaultStateMachine;
import hu.appello.webdp.util.EJBHelper;

import org.apache.commons.lang3.StringUtils;

public class BaseWatchdogMapper {

    protected final GenerateDescriptionsManager descriptionManager = EJBHelper.getInstance().getEjb(GenerateDescriptionsManager.class);
    protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);
    protected CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);


    /**
     * Marks a newly built entity as created by SYSTEM, in the CREATED state, with a create
     * transition, and tags it with the given descriptor id. Whatever those fields held before is
     * overwritten.
     */
    public static void setWdpAuditAttributes(AuditedEntity entity, String businessEntityDescriptorId) {
        entity.setBusinessEntityDescriptorId(businessEntityDescriptorId);
        entity.setState(DefaultStateMachine.Status.CREATED.toString());
        entity.setLastUser("SYSTEM");
        entity.setCreateUser("SYSTEM");
        entity.setLastTransition("create");
    }


    /**
     * Defaults the mapping system to CDM.
     */
    protected String getCodeTableReferenceName(String codeTableName, String mappedValue) {
        return getCodeTableReferenceName("CDM", codeTableName, mappedValue);
    }

    protected String getCodeTableReferenceName(String system, String codeTableName, String mappedValue) {
        // Null or empty input is returned as is, so optional coded fields stay unset instead of
        // failing the lookup. Any other value without a mapping throws IllegalArgumentException,
        // which propagates out through the calling mappers.
        if (StringUtils.isEmpty(mappedValue)) {
            return mappedValue;
        }

        String referenceName = codeTableMapManager.getCodeTableItemName(system, codeTableName, mappedValue);
        if (referenceName == null) {
            throw new IllegalArgumentException("CodeTable " + codeTableName + " not contains mapped value: " + mappedValue);
        }

        return referenceName;
    }


    protected void save(WatchdogBaseEntity watchdogBaseEntity) {
        crudManager.save(watchdogBaseEntity, BatchUtil.createExecutionContext());
    }
}
