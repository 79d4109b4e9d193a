// Stand-in for the host runtime's API.
package org.mule.devkit._3._7._1.internal.connection.management;

public interface ConnectionManagementConnectorAdapter {
}
