/*
 * Collects the one Activity an activity-scoped component needs and turns it into an
 * ActivityComponentImpl that shares the given application and retained components; activity(...)
 * must be called before build().
 */
package de.obrevex.podologix.app;

import android.app.Activity;

import java.util.Objects;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private Activity activity;

  public ActivityComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, int marker) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private ActivityComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    // Objects.requireNonNull throws NullPointerException on null, so a null activity is rejected
    // here; a later call replaces the earlier activity.
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public MainActivityComponent build() {
    com.github.skydoves.colorpicker.compose.f.G(activity, Activity.class);
    // Each build() returns a new component, so the same builder can be built again.
    return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
