package cz.talberia.colmanbatch.processor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.support.CompositeItemProcessor;

/**
 * Chains its delegates; a failed item is logged with its error text and rethrown as an
 * {@link ItemProcessException}, so the step can skip it.
 */
public abstract class FaultTolerantCompositeItemProcessor<I, O> extends CompositeItemProcessor<I, O> {

    private static final Logger logger = LoggerFactory.getLogger(FaultTolerantCompositeItemProcessor.class);

    public abstract String getErrorText(I item);

    @Override
    public O process(I item) throws Exception {
        try {
            return super.process(item);
        } catch (Exception e) {
            String errorText = getErrorText(item);
            logger.error(errorText, e);
            throw e instanceof ItemProcessException ? e : new ProcessFailedException(errorText, e);
        }
    }
}
