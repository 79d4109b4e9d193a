// Stand-in for the host runtime's API.
package org.mule.api.routing.filter;

public interface Filter {
}
