// Stand-in for the host runtime's API.
package org.mule.util.pool;

public interface LifecyleEnabledObjectPool {
}
