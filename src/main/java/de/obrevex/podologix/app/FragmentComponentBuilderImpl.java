/*
 * Builds fragment-scoped components: it carries the application, retained and activity components
 * and needs one non-null Fragment before build(), which returns a new FragmentComponentImpl over
 * those same parents.
 */
package de.obrevex.podologix.app;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private Fragment fragment;

  public FragmentComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      int marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private FragmentComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilderImpl fragment(Fragment fragment) {
    // requireNonNull throws NullPointerException on null; calling fragment(...) again replaces the
    // earlier value.
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    com.github.skydoves.colorpicker.compose.f.G(fragment, Fragment.class);
    // Each build() makes a new component, so building twice gives two components that share
    // parents but are distinct objects.
    return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }
}
