/* Stand-in for the driver API (package com.ibm.jadt) that the drivers are written against; written from its callers. */
package com.ibm.jadt;

/**
 * An error with a code, optionally chained to a next JADTException and to the exception that
 * caused it.
 */
public class JADTException extends Exception {
    private String code;
    private JADTException nextException;
    private Exception exception;

    public JADTException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() { return code; }

    public JADTException getNextException() { return nextException; }

    public void setNextException(JADTException nextException) { this.nextException = nextException; }

    public Exception getException() { return exception; }

    public void setException(Exception exception) { this.exception = exception; }
}
