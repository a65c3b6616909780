/*
 * Base application that owns the Hilt application component and injects PodologixApplication in
 * onCreate, before the platform's own setup runs in super.onCreate.
 */
package de.obrevex.podologix.app;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PodologixApplication extends Application implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentProvider(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to one run even if onCreate is called again; the cast
        // to PodologixApplication means any other subclass would fail here with a
        // ClassCastException.
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) componentManager.generatedComponent();
            PodologixApplication application = (PodologixApplication) this;
            ((PodologixAppComponentImpl) component).injectPodologixApplication(application);
        }
        super.onCreate();
    }
}
