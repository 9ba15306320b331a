/*
 * Import writer that converts each chunk of DTOs into audited entities and saves them in one batch
 * call with the system context. The first non-empty chunk fixes the input file name that
 * ImportItemWriter reads for the execution log.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colmanapi.allocation.graph.GraphConstant;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.BaseDTO;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Simple writer for saving of audited entities
 * 
 */
public class SimpleAuditedEntityWriter<T extends BaseDTO> extends ImportItemWriter<T>
		implements InitializingBean {

	private static final Logger logger = LoggerFactory.getLogger(SimpleAuditedEntityWriter.class);
	
	private CSBatchManager batchManager;
	private AuditedEntityConverter<? extends AuditedEntity<Long>, T> converter;
	private String csopsFileName;

	@Override
	public void afterPropertiesSet() throws Exception {
		// The batch manager exists only after Spring has initialised the bean, so write must not
		// run before that.
		batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
	}

	@Override
	public void write(List<? extends T> items) throws Exception {
		
		if (!items.isEmpty() && csopsFileName == null) {
			// Later chunks keep this first name, even if their items come from another resource.
			csopsFileName = items.get(0).getResource().getFilename();
		}
		
		try {
			// The converter must have been set beforehand; Spring's WriteFailedException is named
			// in full to tell it apart from the class of the same name in this package.
			batchManager.saveBatch(converter.convertList((List<T>)items), GraphConstant.SYSTEM_CONTEXT);
		} catch (Exception e) {
			//re-throw everything as WriteFailedException
			throw new org.springframework.batch.item.WriteFailedException("Write failed", e);
		}
	}

	public void setConverter(AuditedEntityConverter<? extends AuditedEntity<Long>, T> converter) {
		this.converter = converter;
	}

	@Override
	public String getCSOPSFileName() {
		return csopsFileName;
	}
	
}
