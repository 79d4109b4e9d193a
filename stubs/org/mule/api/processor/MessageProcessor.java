// Stand-in for the host runtime's API.
package org.mule.api.processor;

public interface MessageProcessor {
}
