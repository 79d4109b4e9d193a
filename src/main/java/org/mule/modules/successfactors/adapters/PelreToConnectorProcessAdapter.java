/*
 * Returns a template whose two execute overloads both hand this same adapter to the callback and
 * return its result, so no other instance or connection step sits between them.
 */
package org.mule.modules.successfactors.adapters;

import org.mule.api.MuleEvent;
import org.mule.api.MuleMessage;
import org.mule.api.devkit.ProcessAdapter;
import org.mule.api.devkit.ProcessTemplate;
import org.mule.api.processor.MessageProcessor;
import org.mule.api.routing.filter.Filter;
import org.mule.security.oauth.callback.ProcessCallback;

/**
 * Provides a process template that runs each callback against this adapter.
 */
public class PelreToConnectorProcessAdapter
    extends PelreToConnectorLifecycleInjectionAdapter
    implements ProcessAdapter<PelreToConnectorCapabilitiesAdapter>
{


    @Override
    public<P>ProcessTemplate<P, PelreToConnectorCapabilitiesAdapter> getProcessTemplate() {
        // Captured as the capabilities type the callback expects; this class inherits from it
        // through the lifecycle injection adapter.
        final PelreToConnectorCapabilitiesAdapter object = this;
        return new ProcessTemplate<P,PelreToConnectorCapabilitiesAdapter>() {


            @Override
            public P execute(ProcessCallback<P, PelreToConnectorCapabilitiesAdapter> processCallback, MessageProcessor messageProcessor, MuleEvent event)
                throws Exception
            {
                // The processor and event are not consulted; an exception from the callback
                // propagates.
                return processCallback.process(object);
            }


            public P execute(ProcessCallback<P, PelreToConnectorCapabilitiesAdapter> processCallback, Filter filter, MuleMessage message) throws Exception {
                return processCallback.process(object);
            }
        };
    }

    



}
