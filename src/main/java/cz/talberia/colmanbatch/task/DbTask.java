/*
 * Abstract tasklet that runs one native SQL update statement through the entity manager of the
 * CrudManager EJB. Subclasses fix the statement by passing it to the constructor. Execute logs the
 * statement, runs executeUpdate, discards the update count and returns FINISHED, so the step runs
 * once.
 */
package cz.talberia.colmanbatch.task;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import javax.persistence.EntityManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.InitializingBean;

public abstract class DbTask implements Tasklet, InitializingBean {
	private static final Logger logger = LoggerFactory.getLogger(DbTask.class);

	private CrudManager crudManager = EJBHelper.getInstance()
			.getEjb(CrudManager.class);

	private String sql;

	/**
	 * The null check comes after the assignment, but the exception stops construction, so no
	 * instance ever holds a null statement.
	 */
	public DbTask(String sql) {
		this.sql = sql;
		if (sql == null) {
			throw new IllegalArgumentException("sql statement is required!");
		}
	}

	/**
	 * Does nothing, because the only check already happens in the constructor.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {

	}

	@Override
	public RepeatStatus execute(StepContribution stepContribution,
			ChunkContext chunkContext) throws Exception {
		logger.info("DbTask started");
		EntityManager em = crudManager.getEntityManager();
		logger.debug("Sql query started:" + sql);
		em.createNativeQuery(sql).executeUpdate();
		logger.debug("Sql query finished:" + sql);
		return RepeatStatus.FINISHED;
	}
}
