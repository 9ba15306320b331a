package cz.talberia.colmanbatch.partition;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.partition.support.Partitioner;
import org.springframework.batch.item.ExecutionContext;

public class ColumnRangePartitioner extends BatchPartitioner implements Partitioner {

	private static final Logger logger = LoggerFactory.getLogger(ColumnRangePartitioner.class);

	public static final String FROM_ID_PARAM = "fromId";
	public static final String TO_ID_PARAM = "toId";
	public static final String PARTITION_NUMBER_PARAM = "partitionNumber";

	private CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);

	private Class entityClass;
	private String fieldName;

	/**
	 * Set target entity
	 * 
	 * @param entityClass
	 */
	public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}

	/**
	 * Set field name from which parameter for partitioning be obtain.
	 * 
	 * @param fieldName
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * First select min - max value from target entity. Calculate range for one partition sets start and end parameters
	 * into {@link ExecutionContext}
	 * 
	 * @see Partitioner#partition(int)
	 */
	@Override
	public Map<String, ExecutionContext> partition(int gridSize) {

		EntityManager em = crudManager.getEntityManager();

		TypedQuery<Long> minQuery = em.createQuery(String.format("SELECT MIN(%s) FROM %s", fieldName, entityClass.getName()),
				Long.class);
		TypedQuery<Long> maxQuery = em.createQuery(String.format("SELECT MAX(%s) FROM %s", fieldName, entityClass.getName()),
				Long.class);

		// If a query throws NoResultException, or returns null as MIN and MAX do for an entity with
		// no rows, the value stays 0. With both at 0, one partition 0-0 is produced.
		Long min = 0l;
		Long max = 0l;
		try {
			min = ObjectUtils.defaultIfNull(minQuery.getSingleResult(), 0l);
			max = ObjectUtils.defaultIfNull(maxQuery.getSingleResult(), 0l);
		} catch (NoResultException e) {
			// NOTHING TO DO
			logger.info("No data found for entity " + entityClass.getName());
		}

		if (!(min instanceof Long)) {
			throw new IllegalArgumentException(MessageFormat.format("Field {0} is not numeric type!", fieldName));
		}

		// Each partition covers targetSize consecutive values. For min 1, max 10 and gridSize 3,
		// targetSize is 9/3+1 = 4, giving 1-4, 5-8 and 9-10. A gridSize of 0 throws
		// ArithmeticException.
		long targetSize = (max - min) / gridSize + 1;

		Map<String, ExecutionContext> result = new HashMap<>();
		long number = 0;
		long start = min;
		long end = start + targetSize - 1;

		// There can be fewer partitions than gridSize. For min 1, max 2 and gridSize 4, targetSize
		// is 1 and only 1-1 and 2-2 are made.
		while (start <= max) {
			ExecutionContext partitionExecutionContext = new ExecutionContext();
			result.put("partition" + number, partitionExecutionContext);
			// This clamps only the last range, so no range goes past max.
			if (end >= max) {
				end = max;
			}
			partitionExecutionContext.putLong(FROM_ID_PARAM, start);
			partitionExecutionContext.putLong(TO_ID_PARAM, end);
			// This is stored as a long, while BaseRangePartitioner stores partitionNumber as an
			// int.
			partitionExecutionContext.put(PARTITION_NUMBER_PARAM, number);

			addCustomInfoToPartitionContext(partitionExecutionContext);

			start += targetSize;
			end += targetSize;
			number++;
		}
		logger.debug("partitions: " + result);

		return result;
	}

}
