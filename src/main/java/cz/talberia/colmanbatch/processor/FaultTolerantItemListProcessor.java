package cz.talberia.colmanbatch.processor;

import java.util.List;

/**
 * Processor of id lists that has no result: every item is filtered out once processed.
 */
public abstract class FaultTolerantItemListProcessor<I, O> extends FaultTolerantItemProcessor<List<Long>, O> {

    public abstract void processItemWithoutResult(List<Long> item) throws Exception;

    @Override
    public O processItem(List<Long> item) throws Exception {
        processItemWithoutResult(item);
        return null;
    }

    @Override
    public String getErrorText(List<Long> item) {
        return "Failed to process item with ids: " + item;
    }
}
