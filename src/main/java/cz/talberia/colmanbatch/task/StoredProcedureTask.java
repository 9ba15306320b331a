/*
 * Tasklet that calls a configured stored procedure over the JDBC connection behind the Hibernate
 * session of the CrudManager entity manager. The sql and an optional map of parameter names to
 * values are set as bean properties. Before the step can run, afterPropertiesSet checks that the
 * sql is present and calls the overridable validateParameters hook. During execute, a
 * DbLogProcessor brackets the call with beforeCall and afterCall, parameters with non-null values
 * are bound by name, and any failure is rethrown as an SQLException.
 */
package cz.talberia.colmanbatch.task;

import cz.talberia.colmanejb.batch.logging.DbLogProcessor;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.persistence.EntityManager;

import org.hibernate.Session;
import org.hibernate.jdbc.Work;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.InitializingBean;

public class StoredProcedureTask implements Tasklet, InitializingBean{
	private static final Logger logger = LoggerFactory.getLogger(StoredProcedureTask.class);

	private CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
	
	private String sql;
	
	protected Map<String, Object> parameters;
	
	@Override
	public void afterPropertiesSet() throws Exception {
		if (sql == null) {
			throw new IllegalArgumentException("sql statement is required!");
		}
		
		validateParameters();
	}	
	
	
	
	/**
	 * Hook for subclasses, called from afterPropertiesSet only after sql is known to be non-null,
	 * and the parameters map may still be null at that point.
	 */
	public void validateParameters(){
		//you can override to validate parameters
	}
	
	
	public String getSql() {
		return sql;
	}


	public void setSql(String sql) {
		this.sql = sql;
	}




	public Map<String, Object> getParameters() {
		return parameters;
	}


	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}



	@Override
	public RepeatStatus execute(StepContribution stepContribution,
			ChunkContext chunkContext) throws Exception {
		logger.info("StoredProcedureTask started");
		final EntityManager em = crudManager.getEntityManager();
		// Unwrapping to the Hibernate Session gives access to doWork, which supplies the raw
		// Connection needed to prepare a CallableStatement.
		final Session session = em.unwrap(Session.class);
		
		session.doWork(new Work() {
			@Override
			public void execute(Connection connection) throws SQLException {
				CallableStatement stmt = null;
				DbLogProcessor dbLogProcessor = null;
				try {
					dbLogProcessor = new DbLogProcessor(connection, session, logger);
					dbLogProcessor.beforeCall();
					
					logger.debug("Stored procedure started:"+sql);
					stmt = connection.prepareCall(sql);
					
					if (parameters != null) {
						for (Map.Entry<String, Object> entry : parameters.entrySet()){
							// Entries with null values are skipped instead of bound, so those
							// parameters are left unset on the statement.
							if (entry.getValue()==null) continue;
							logger.debug("Bind "+entry.getKey()+ " parameter with value "+entry.getValue());

							// Binding is by parameter name, so the map keys must match the
							// parameter names the procedure call expects.
							stmt.setObject(entry.getKey(), entry.getValue());
						}
					}
					
					stmt.execute();
				}
				catch(Exception exc) {
					// Checked and unchecked failures are wrapped alike, so doWork sees one
					// SQLException that carries the original cause.
					throw new SQLException(exc);
				}
				finally {
					// AfterCall runs even when the call fails, provided the processor was created.
					if (dbLogProcessor != null) {
						dbLogProcessor.afterCall();
					}
					logger.debug("Stored procedure finished:"+sql);
					if (stmt != null) {
						stmt.close();
					}
				}
			}
		});

		return RepeatStatus.FINISHED;
	}	
}
