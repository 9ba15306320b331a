package cz.talberia.colmanbatch.partition;

import java.util.Collection;

import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.partition.support.DefaultStepExecutionAggregator;

/**
 * Strategy for aggregating {@link StepExecution} instances. A job can be manager in multiple processes or threads, but
 * it can only be restarted in one. So after a failure and restart, the aggregation that happened in a remote partition
 * or step needs to happen again.
 * 
 */
public class DefaultNonPartitionStepExecutionAggregator extends DefaultStepExecutionAggregator {

	@Override
	public void aggregate(StepExecution result, Collection<StepExecution> executions) {
		// Executions flagged by BatchPartitioner are dropped before the default aggregation. Only
		// non-partitioned executions contribute to the result.
		super.aggregate(result, BatchPartitioner.getNonPartitionSteps(executions));
	}
	
}
