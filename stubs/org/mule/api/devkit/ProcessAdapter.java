// Stand-in for the host runtime's API.
package org.mule.api.devkit;

public interface ProcessAdapter<O> {

    <P> ProcessTemplate<P, O> getProcessTemplate();
}
