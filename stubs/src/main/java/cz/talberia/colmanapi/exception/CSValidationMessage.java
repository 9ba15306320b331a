// Stand-in for the core application's validation message.
package cz.talberia.colmanapi.exception;

import java.io.Serializable;

public class CSValidationMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum ValidationSeverity {
        WARNING, ERROR
    }

    private final ValidationSeverity severity;
    private final String errorMessage;

    public CSValidationMessage(ValidationSeverity severity, String errorMessage) {
        this.severity = severity;
        this.errorMessage = errorMessage;
    }

    public ValidationSeverity getSeverity() {
        return severity;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
