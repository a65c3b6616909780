/*
 * Switch-based provider whose id selects what get() produces; only id 0 is handled, and it returns
 * the ActivityRetainedLifecycle from Hilt's lifecycle module factory after passing it to f.H.
 */
package de.obrevex.podologix.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final int id;

  public ActivityRetainedLifecycleProvider(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: { // activity-retained lifecycle
      ActivityRetainedLifecycle retainedLifecycle = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      com.github.skydoves.colorpicker.compose.f.H(retainedLifecycle);
      return retainedLifecycle;
      }
      // Any id other than 0 fails here; for example, id 1 throws AssertionError(1).
      default: throw new AssertionError(id);
    }
  }
}
