/*
 * Adds no view-model state of its own: it forwards view-model factory requests to its activity
 * component and creates builders for view components tied to this fragment.
 */
package de.obrevex.podologix.app;

import androidx.fragment.app.Fragment;

import builders.ViewWithFragmentBuilder;

public final class FragmentComponentImpl extends ViewWithFragmentComponent {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final FragmentComponentImpl fragmentCImpl = this;

  public FragmentComponentImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;


  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Because of this delegation, fragments and their activity use the same key map contents; the
    // activity method rebuilds on each call, so this one does as well.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentBuilder viewWithFragmentComponentBuilder(
      ) {
    // Passes this fragment component along with all three parents, so views built here can reach
    // every enclosing scope.
    return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
  }
}
