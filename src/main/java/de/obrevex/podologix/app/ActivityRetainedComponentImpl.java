/*
 * Sits between the application and activity scopes: it owns one memoized ActivityRetainedLifecycle
 * and creates ActivityComponentBuilderImpl instances that carry both itself and the application
 * component.
 */
package de.obrevex.podologix.app;

import builders.ActivityBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  /**
   * Package-private and non-final; initialize() assigns it once from the constructor, and it must
   * be set before getActivityRetainedLifecycle is called.
   */
  Provider provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(PodologixAppComponentImpl singletonCImpl,
      dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;

    initialize(savedStateHandleHolderParam);
  }

  private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
    // DoubleCheck memoizes the provider, so the lifecycle is created on the first get() and the
    // same instance is returned afterwards for this component.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }

  @Override
  public ActivityBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
  }
}
