/*
 * Abstract fragment-level component that exposes a builder for views inside fragments and the
 * internal factory factory from the view model factories; a subclass supplies both.
 */
package de.obrevex.podologix.app;

public abstract class ViewWithFragmentComponent implements components.FragmentComponentBase,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, generated.GeneratedMarker {
    @Override()
    public abstract builders.ViewWithFragmentBuilder viewWithFragmentComponentBuilder();

    @Override()
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
}
