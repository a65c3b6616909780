/*
 * Abstract component for the activity-retained scope that exposes its retained lifecycle and a
 * builder for activity components; a subclass must supply both accessors.
 */
package de.obrevex.podologix.app;

public abstract class ActivityRetainedComponent implements components.RetainedComponentBase,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        generated.GeneratedMarker {
    @Override()
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Override()
    public abstract builders.ActivityBuilder activityComponentBuilder();
}
