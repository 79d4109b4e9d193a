/*
 * Keeps the WSDL location and the account a concrete client needs to build its port and log in;
 * the fields are final, so one client serves one account for its lifetime, and each subclass
 * decides in release what to drop.
 */
package org.mule.modules.successfactors.api;

/**
 * Holds what Config hands a client; release drops what initClient built.
 */
public abstract class PelreToClientBase implements PelreToClient {

    protected final String wsdlLocation;
    protected final String companyId;
    protected final String username;
    protected final String password;

    protected PelreToClientBase(final String wsdlLocation, final String companyId, final String username, final String password) {
        this.wsdlLocation = wsdlLocation;
        this.companyId = companyId;
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public abstract void release();
}
