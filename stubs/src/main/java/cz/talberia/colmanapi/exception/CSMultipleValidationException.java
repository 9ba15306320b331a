// Stand-in for the core application's validation failure.
package cz.talberia.colmanapi.exception;

import java.util.List;

public class CSMultipleValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final List<CSValidationMessage> validationMessages;

    public CSMultipleValidationException(List<CSValidationMessage> validationMessages) {
        super(String.valueOf(validationMessages.size()) + " validation messages");
        this.validationMessages = validationMessages;
    }

    public List<CSValidationMessage> getValidationMessages() {
        return validationMessages;
    }
}
