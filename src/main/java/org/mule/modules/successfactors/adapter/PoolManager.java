/*
 * Gives access to a lifecycle-enabled object pool through one accessor.
 */
package org.mule.modules.successfactors.adapter;

import org.mule.util.pool.LifecyleEnabledObjectPool;

public interface PoolManager {

    LifecyleEnabledObjectPool getLifecyleEnabledObjectPool();
}
