package org.mule.modules.successfactors.adapters;

/**
 * Link of the adapter chain; it extends the <tt>PelreToConnectorMetadataAdapter</tt>.
 */
public class PelreToConnectorLifecycleInjectionAdapter extends PelreToConnectorMetadataAdapter {
}
