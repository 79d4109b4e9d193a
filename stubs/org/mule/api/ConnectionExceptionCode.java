// Stand-in for the host runtime's API.
package org.mule.api;

public enum ConnectionExceptionCode {
    UNKNOWN
}
