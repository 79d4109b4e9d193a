package org.mule.modules.successfactors.execptions;

/**
 * Thrown by every client call; the message is the service's or the transport's.
 */
public class SuccessFactorsConnectorException extends Exception {

    private static final long serialVersionUID = 1L;

    public SuccessFactorsConnectorException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
