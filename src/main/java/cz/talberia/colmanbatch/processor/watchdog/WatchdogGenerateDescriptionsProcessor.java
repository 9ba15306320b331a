/*
 * Generates a description for each id of one watchdog entity type by calling the descriptions
 * manager bean. The type comes from setEntityName, which must be called before any item is
 * processed, because it sets both the name and the resolved class.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogBaseEntity;
import cz.talberia.colmanapi.watchdog.GenerateDescriptionsManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.Assert;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WatchdogGenerateDescriptionsProcessor extends FaultTolerantItemProcessor<Long, WatchdogBaseEntity> {

	private static final Logger logger = LoggerFactory.getLogger(WatchdogGenerateDescriptionsProcessor.class);

	private GenerateDescriptionsManager generateDescriptionsManager;

	private String entityName;

	private Class entityClass;

	public WatchdogGenerateDescriptionsProcessor(){
		super();
		this.generateDescriptionsManager = EJBHelper.getInstance().getEjb(GenerateDescriptionsManager.class);
	}

	@Override
	public WatchdogBaseEntity processItem(Long itemId) throws Exception {
		// Only the name is checked. The class passed on is the one the setter resolved.
		Assert.hasText(entityName);

		generateDescriptionsManager.generateDescriptionForWatchdogEntity(entityClass, itemId);
		// Always returns null, since the work is done entirely by the manager call.
		return null;
	}

	@Override
	public String getErrorText(Long itemId) {
		String msg = "WatchdogGenerateDescriptionsProcessor failed with entity ID: " + itemId;
		// The text is logged at error level each time this is called, in addition to being
		// returned.
		logger.error(msg);
		return msg;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
		this.entityClass = BatchUtil.getEntityClass(entityName);
	}
}
