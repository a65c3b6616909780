/*
 * Declares the main activity's component: an inject method for MainActivity, accessors for the
 * view model builder, the internal factory factory and the view model keys, and builders for
 * fragment and view components.
 */
package de.obrevex.podologix.app;

import java.util.Map;

public abstract class MainActivityComponent implements components.ActivityComponentBase,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, generated.GeneratedMarker, AppMarker {
    /**
     * Takes the existing activity instance to be injected.
     */
    public abstract void injectMainActivity(final MainActivity mainActivity);

    @Override()
    public abstract builders.ViewModelBuilder getViewModelComponentBuilder();

    @Override()
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Returns a raw Map, so key and value types are not stated here.
     */
    @Override()
    public abstract Map getViewModelKeys();

    @Override()
    public abstract builders.FragmentBuilder fragmentComponentBuilder();

    @Override()
    public abstract builders.ViewBuilder viewComponentBuilder();
}
