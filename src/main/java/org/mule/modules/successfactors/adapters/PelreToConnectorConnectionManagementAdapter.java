package org.mule.modules.successfactors.adapters;

import org.mule.devkit._3._7._1.internal.connection.management.ConnectionManagementConnectorAdapter;

/**
 * Connection management adapter; it extends the <tt>PelreToConnectorProcessAdapter</tt>.
 */
public class PelreToConnectorConnectionManagementAdapter extends PelreToConnectorProcessAdapter
        implements ConnectionManagementConnectorAdapter {


}
