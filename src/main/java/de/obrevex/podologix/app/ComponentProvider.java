/*
 * Supplies the application component, built through the component builder from a context holder
 * that wraps the application passed in at construction.
 */
package de.obrevex.podologix.app;

import app.context.ContextHolder;

public final class ComponentProvider implements dagger.hilt.android.internal.managers.ComponentSupplier {
    final de.obrevex.podologix.app.Hilt_PodologixApplication application;

    public ComponentProvider(
            final de.obrevex.podologix.app.Hilt_PodologixApplication application) {
        super();
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call builds a new component; nothing here caches it.
        return new ApplicationComponentBuilderImpl(0).applicationContextModule(
                new ContextHolder(this.application)).build();
    }
}
