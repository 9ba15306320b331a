/*
 * Base for ODS processors that gives subclasses a DaughterCompaniesBatchManager, looked up through
 * EJBHelper when an instance is created.
 */
package cz.talberia.colmanbatch.processor.ods;

import cz.talberia.colmanapi.batch.DaughterCompaniesBatchManager;

import hu.appello.webdp.util.EJBHelper;

public abstract class  BaseODSProcessor {
	
	protected DaughterCompaniesBatchManager daughterCompaniesBatchManager = EJBHelper
			.getInstance().getEjb(DaughterCompaniesBatchManager.class);

}
