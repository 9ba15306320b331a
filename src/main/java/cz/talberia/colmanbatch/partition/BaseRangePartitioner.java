/*
 * Splits a step into gridSize partitions: each gets a new ExecutionContext under the key
 * "partition-mod:" plus its index, holding that index and the grid size, then passes through
 * addCustomInfoToPartitionContext, which subclasses override to add their own values.
 */
package cz.talberia.colmanbatch.partition;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.partition.support.Partitioner;
import org.springframework.batch.item.ExecutionContext;

/**
 * Manager which partitioning one step in more threads. One thread for each partition. Each partition contains its
 * parameters for identifying.
 */
public class BaseRangePartitioner extends BatchPartitioner implements Partitioner {

	private static final Logger logger = LoggerFactory.getLogger(BaseRangePartitioner.class);

	public static final String PARTITION_NUMBER_PARAM = "partitionNumber";
	public static final String GRID_SIZE_PARAM = "gridSize";

	/**
	 * Disperse the partitions
	 * 
	 * @see org.springframework.batch.core.partition.support.Partitioner#partition(int)
	 */
	@Override
	public Map<String, ExecutionContext> partition(int gridSize) {

		Map<String, ExecutionContext> result = new HashMap<>();

		// Example: gridSize 3 yields partition-mod:0, 1 and 2, each holding gridSize 3; gridSize 0
		// or less yields an empty map.
		for (int i = 0; i < gridSize; i++) {
			ExecutionContext partitionExecutionContext = new ExecutionContext();

			result.put("partition-mod:" + i, partitionExecutionContext);

			partitionExecutionContext.put(PARTITION_NUMBER_PARAM, i);
			partitionExecutionContext.put(GRID_SIZE_PARAM, gridSize);

			// Runs last, so overrides see both values already set.
			addCustomInfoToPartitionContext(partitionExecutionContext);
		}
		logger.debug("partitions: " + result);

		return result;
	}

}
