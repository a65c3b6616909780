/*
 * Builder contract for a service component: pass the service, then build.
 */
package de.obrevex.podologix.app;

import android.app.Service;

public interface ServiceComponentBuilder
        extends builders.ServiceBuilder {
    public builders.ServiceBuilder service(final Service service);

    public components.ServiceComponentBase build();
}
