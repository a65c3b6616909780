package de.obrevex.podologix.app;

/**
 * Only declares abstract accessors for the view builder and the factory.
 */
public abstract class ViewWithFragmentComponent implements components.FragmentComponentBase,
        dagger.hilt.android.internal.lifecycle.b_2,
        dagger.hilt.android.internal.managers.n_2, generated.GeneratedMarker {
    @Override()
    public abstract builders.ViewWithFragmentBuilder viewWithFragmentComponentBuilder();

    @Override()
    public abstract dagger.hilt.android.internal.lifecycle.c_2 getHiltInternalFactoryFactory();
}
