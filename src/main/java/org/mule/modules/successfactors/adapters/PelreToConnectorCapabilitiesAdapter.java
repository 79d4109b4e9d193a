package org.mule.modules.successfactors.adapters;

import org.mule.modules.successfactors.PelreToConnector;

/**
 * First link of the adapter chain; it extends the <tt>PelreToConnector</tt>.
 */
public class PelreToConnectorCapabilitiesAdapter extends PelreToConnector {
}
