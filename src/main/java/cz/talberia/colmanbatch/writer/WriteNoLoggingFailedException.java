/*
 * Item-processing exception for a failed write, built from a message and an optional cause, and
 * adding no behaviour to ItemProcessException.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colmanbatch.processor.ItemProcessException;

public class WriteNoLoggingFailedException extends ItemProcessException {

    public WriteNoLoggingFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WriteNoLoggingFailedException(String message) {
        super(message);
    }
}
