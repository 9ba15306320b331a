package cz.talberia.colmanbatch.processor;

/**
 * Failure of one item; the jobs skip it and its subclasses.
 */
public class ItemProcessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ItemProcessException(String message, Throwable cause) {
        super(message, cause);
    }

    public ItemProcessException(String message) {
        super(message);
    }
}
