// Stand-in for the core application's batch item error log entity.
package cz.talberia.colman.model.batchprocessing;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * One row per item a job could not read, process or write; jobId is the run's CSBatchExecutionLog id.
 */
@Entity
public class CSBatchItemsProcessingLog extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private BigDecimal jobId;

    private String entityName;

    @Column(length = 4000)
    private String itemContent;

    private String itemId;

    private String errorCode;

    private String status;

    @Column(length = 4000)
    private String errorDescription;

    public void setJobId(BigDecimal jobId) {
        this.jobId = jobId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
