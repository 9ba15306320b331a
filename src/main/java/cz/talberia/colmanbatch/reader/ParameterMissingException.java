/*
 * Unchecked exception for a missing mandatory job parameter; it carries only a message.
 */
package cz.talberia.colmanbatch.reader;

public class ParameterMissingException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ParameterMissingException(String message) {
		super(message);
	}
}
