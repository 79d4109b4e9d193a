/*
 * Holds one client session for the connector: connect builds a client from the configured WSDL
 * location and credentials, initializes it and logs in, while disconnect logs out and releases it.
 * The client field is the only connection state, and isConnected, connectionId and getClient all
 * read it.
 */
package org.mule.modules.successfactors;

import org.mule.api.ConnectionException;
import org.mule.api.ConnectionExceptionCode;
import org.mule.modules.successfactors.api.PelreToClient;
import org.mule.modules.successfactors.api.PelreToClientBase;
import org.mule.modules.successfactors.api.PelreToClientImpl;
import org.mule.modules.successfactors.execptions.SuccessFactorsConnectorException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config
{
    private static final Logger logger = LoggerFactory.getLogger(Config.class);

    /**
     * Must be set before connect, since connect passes it to the new client.
     */
    private String wsdlLocation;
    private PelreToClientBase client;

    public void connect(String username, String password, String companyId) throws ConnectionException {
        logger.debug("connect username=" + username + " password=not shown");
        client = new PelreToClientImpl(wsdlLocation, companyId, username, password);
        try {
            client.initClient();
            // Login gets null processing parameters.
            client.login(null);
        } catch (SuccessFactorsConnectorException e){
            // Init and login failures release the client and surface as ConnectionException
            // with code UNKNOWN, keeping the original as the cause.
            client.release();
            client = null;
            throw new ConnectionException(ConnectionExceptionCode.UNKNOWN,"", e.getMessage(), e);
        }
    }

    /**
     * A failed logout is only logged; release still runs and the client is cleared either way.
     */
    public void disconnect() throws RuntimeException {
        if (client != null){
            try{
                client.logout();
            } catch (SuccessFactorsConnectorException ex){
                logger.debug("Error trying to logout from Success Factors service for user " + client.getUsername());
            }
            client.release();
            client = null;
        }
    }

    public boolean isConnected() {
        return client != null;
    }

    /**
     * Needs a prior successful connect; client is null before that, after a failed connect and
     * after disconnect.
     */
    public String connectionId() {
        return client.getUsername();
    }

    public String getWsdlLocation() {
        return wsdlLocation;
    }

    public void setWsdlLocation(final String wsdlLocation) {
        this.wsdlLocation = wsdlLocation;
    }

    public PelreToClient getClient()
    {
        return client;
    }
}
