/*
 * A runtime ItemProcessException subtype that the fault-tolerant processors throw to wrap any
 * other exception raised by an item.
 */
package cz.talberia.colmanbatch.processor;

/**
 * Failure of processing one item.
 */
public class ProcessFailedException extends ItemProcessException {

    private static final long serialVersionUID = 1L;

    public ProcessFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
