/*
 * Item-processing exception raised when a write fails. It has a message and an optional cause, and
 * is separate from Spring's WriteFailedException.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colmanbatch.processor.ItemProcessException;

public class WriteFailedException extends ItemProcessException {

    public WriteFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WriteFailedException(String message) {
        super(message);
    }
}
