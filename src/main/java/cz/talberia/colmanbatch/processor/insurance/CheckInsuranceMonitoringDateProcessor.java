/*
 * Checks the monitoring date of each insurance, loaded by id, against a system date and a
 * periodicity code base that are set on the processor through its setters. The insurance batch
 * manager does the check, and the insurance it returns becomes the processed item.
 */
package cz.talberia.colmanbatch.processor.insurance;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanapi.batch.InsuranceBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.model.CodeBase;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

public class CheckInsuranceMonitoringDateProcessor extends FaultTolerantItemProcessor<Long, Insurance> {

	private InsuranceBatchManager insuranceBatchManager = EJBHelper.getInstance().getEjb(InsuranceBatchManager.class);

	/**
	 * Both fields are read for every item, so they must be set before processing starts; nothing
	 * here gives them defaults.
	 */
	private Date systemDate;
	private CodeBase periodicityCodeBase;

	public Date getSystemDate() {
		return systemDate;
	}
	public void setSystemDate(Date systemDate) {
		this.systemDate = systemDate;
	}
	public CodeBase getPeriodicityCodeBase() {
		return periodicityCodeBase;
	}
	public void setPeriodicityCodeBase(CodeBase periodicityCodeBase) {
		this.periodicityCodeBase = periodicityCodeBase;
	}

	@Override
	public String getErrorText(Long data) {
		return "Failed to process Insurance with id: " + data;
	}

	@Override
	public Insurance processItem(Long data) throws Exception {
		Insurance insurance = crudManager.find(Insurance.class, data);
		return insuranceBatchManager.checkInsuranceMonitoringDate(insurance, systemDate, periodicityCodeBase);
	}

}
