// Stand-in for the core application's validation failure.
package hu.appello.webdp.api.exception;

/**
 * Unchecked; its message is the message key.
 */
public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ValidationException(String field, Object[] parameters, String messageKey) {
        super(messageKey);
    }
}
