/*
 * Component object for a single view, created by ViewComponentBuilderImpl. It keeps references to
 * the singleton, activity-retained and activity components it was built under.
 */
package de.obrevex.podologix.app;

import android.view.View;

public final class ViewComponentImpl2 extends HiltViewComponentBase {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  /**
   * This self-reference is set by a field initializer, so it already equals this before the
   * constructor body runs.
   */
  private final ViewComponentImpl2 viewCImpl = this;

  public ViewComponentImpl2(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
