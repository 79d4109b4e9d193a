// Stand-in for the host runtime's API.
package org.mule.security.oauth.callback;

public interface ProcessCallback<P, O> {

    P process(O object) throws Exception;
}
