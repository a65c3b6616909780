package de.obrevex.podologix.app;

/**
 * Only declares abstract accessors for the retained lifecycle and the activity builder.
 */
public abstract class ActivityRetainedComponent implements components.RetainedComponentBase,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f,
        generated.GeneratedMarker {
    @Override()
    public abstract lifecycle.RetainedLifecycle getActivityRetainedLifecycle();

    @Override()
    public abstract builders.ActivityBuilder activityComponentBuilder();
}
