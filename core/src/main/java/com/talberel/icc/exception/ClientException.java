package com.talberel.icc.exception;

/**
 * A call to the platform could not be made or was refused: missing configuration, transport
 * failure or an HTTP error status.
 */
public class ClientException extends Exception {

    /**
     * Used for configuration and HTTP status errors, where no cause exists.
     */
    public ClientException(String message) {
        super(message);
    }

    /**
     * Keeps the transport failure as the cause, so its stack trace stays with the message.
     */
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
