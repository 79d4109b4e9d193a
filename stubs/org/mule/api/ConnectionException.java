// Stand-in for the host runtime's API.
package org.mule.api;

public class ConnectionException extends Exception {

    private final ConnectionExceptionCode code;

    /**
     * Unlike Mule's ConnectionException, this stub drops key and offers no getKey.
     */
    public ConnectionException(ConnectionExceptionCode code, String key, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ConnectionExceptionCode getCode() {
        return code;
    }
}
