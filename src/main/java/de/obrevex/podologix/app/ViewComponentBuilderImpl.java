/*
 * Collects the View for a view-scoped component, then builds a ViewComponentImpl2 from that view
 * and the singleton, activity-retained and activity components fixed at construction. build reads
 * whichever view was set last, and each build call makes a new component.
 */
package de.obrevex.podologix.app;

import android.view.View;

public final class ViewComponentBuilderImpl implements ViewComponentFactory {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private View view;

  // Entry point for callers outside this class; the int argument is ignored.
  public ViewComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      int unused) {
    // Delegates to the private constructor, which stores the three parent components.
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private ViewComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewComponentBuilderImpl view(View arg0) {
    // null check
    arg0.getClass();
    // A later call replaces the stored view, and returning this lets view(...) chain into build().
    this.view = arg0;
    return this;
  }

  @Override
  public HiltViewComponentBase build() {
    com.github.skydoves.colorpicker.compose.f.G(view, View.class);
    // The builder keeps its view, so building twice gives two components for the same view.
    return new ViewComponentImpl2(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}
