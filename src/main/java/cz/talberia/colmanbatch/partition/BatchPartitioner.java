package cz.talberia.colmanbatch.partition;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang.BooleanUtils;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.item.ExecutionContext;

/**
 * @see Partitioner
 */
public class BatchPartitioner {

	public static final String PARTITION_STEP_FLAG = "PartitionedStep";

	/**
	 * This method adds a key-value pair to {@link ExecutionContext}
	 * 
	 * @param executionContext
	 *            {@link ExecutionContext} for one partition
	 * @param key
	 *            {@link Map} key
	 * @param value
	 *            {@link Map} value
	 */
	protected void addCustomInfoToPartitionContext(ExecutionContext executionContext, String key, Object value) {
		executionContext.put(key, value);
	}

	/**
	 * Put "PartitionedStep"=true flag into {@link ExecutionContext} .
	 * 
	 * @param executionContext
	 *            {@link ExecutionContext} for one partition
	 */
	protected void addCustomInfoToPartitionContext(ExecutionContext executionContext) {
		// This flag is what isPartitionStep() and getNonPartitionSteps() check. Without it, a
		// partition's execution is treated as non-partitioned.
		executionContext.put(PARTITION_STEP_FLAG, true);
	}

	public static boolean isPartitionStep(ExecutionContext executionContext) {
		if (executionContext == null) {
			return false;
		}

		// A missing key, a null value or false all give false. A value stored under this key that
		// is not a Boolean throws ClassCastException at the cast.
		if (executionContext.containsKey(PARTITION_STEP_FLAG)) {
			return BooleanUtils.isTrue((Boolean) executionContext.get(PARTITION_STEP_FLAG));
		}

		return false;
	}

	public static boolean isPartitionStep(StepExecution stepExecution) {
		// A null stepExecution throws NullPointerException here. Only a null ExecutionContext is
		// treated as "not partitioned".
		return isPartitionStep(stepExecution.getExecutionContext());
	}

	public static Collection<StepExecution> getNonPartitionSteps(Collection<StepExecution> stepExecutions) {
		// This is a set, so executions that are equal by equals() are kept once. The input order
		// is preserved. A null collection throws NullPointerException in the loop.
		Collection<StepExecution> nonPartitionSteps = new CopyOnWriteArraySet<>();

		for (StepExecution stepExecution : stepExecutions) {
			if (!isPartitionStep(stepExecution)) {
				nonPartitionSteps.add(stepExecution);
			}
		}

		return nonPartitionSteps;
	}

}
