package org.mule.modules.successfactors.adapters;

import org.mule.api.MetadataAware;

/**
 * This is a container for
 * known metadata about the connector.
 * It extends from the <tt> PelreToConnectorCapabilitiesAdapter</tt>
 */
public class PelreToConnectorMetadataAdapter extends PelreToConnectorCapabilitiesAdapter implements MetadataAware {

    /**
     * Returned unchanged by the metadata getters; editing these changes what the runtime reports
     * about the connector.
     */
    private static final String MODULE_NAME = "Success Factors";
    private static final String MODULE_VERSION = "1.1.4-SNAPSHOT";
    private static final String DEVKIT_VERSION = "3.7.1";
    private static final String DEVKIT_BUILD = "UNNAMED.2613.77421cc";
    private static final String MIN_MULE_VERSION = "3.5.0";

    @Override
    public String getModuleName() {
        return MODULE_NAME;
    }

    /**
     * Returns the connector version
     */
    @Override
    public String getModuleVersion() {
        return MODULE_VERSION;
    }

    /**
     * Returns the version of the DevKit used to generate this connector
     */
    @Override
    public String getDevkitVersion() {
        return DEVKIT_VERSION;
    }

    @Override
    public String getDevkitBuild() {
        return DEVKIT_BUILD;
    }

    public String getMinMuleVersion() {
        return MIN_MULE_VERSION;
    }
}
