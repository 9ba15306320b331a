// Stand-in for the core application's batch run log entity.
package cz.talberia.colman.model.batchprocessing;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One row per job run.
 */
@Entity
public class CSBatchExecutionLog extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String jobName;

    @Temporal(TemporalType.TIMESTAMP)
    private Date started;

    @Temporal(TemporalType.TIMESTAMP)
    private Date finished;

    @Temporal(TemporalType.DATE)
    private Date batchDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date businessDataFrom;

    @Temporal(TemporalType.TIMESTAMP)
    private Date businessDataTo;

    private String dayOrder;

    private String status;

    @Column(length = 4000)
    private String errorDescription;

    private BigDecimal itemCount;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public Date getStarted() {
        return started;
    }

    public void setStarted(Date started) {
        this.started = started;
    }

    public Date getFinished() {
        return finished;
    }

    public void setFinished(Date finished) {
        this.finished = finished;
    }

    public Date getBatchDate() {
        return batchDate;
    }

    public void setBatchDate(Date batchDate) {
        this.batchDate = batchDate;
    }

    public void setBusinessDataFrom(Date businessDataFrom) {
        this.businessDataFrom = businessDataFrom;
    }

    public void setBusinessDataTo(Date businessDataTo) {
        this.businessDataTo = businessDataTo;
    }

    public String getDayOrder() {
        return dayOrder;
    }

    public void setDayOrder(String dayOrder) {
        this.dayOrder = dayOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public BigDecimal getItemCount() {
        return itemCount;
    }

    public void setItemCount(BigDecimal itemCount) {
        this.itemCount = itemCount;
    }
}
