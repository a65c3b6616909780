/*
 * A Hilt view-level component: it keeps references to the singleton and fragment components it was
 * created under and declares no bindings or methods beyond its constructor.
 */
package de.obrevex.podologix.app;

import android.view.View;

/**
 * The view component of a view inside a fragment; no binding of this app lives in it.
 */
public final class ViewComponentImpl extends HiltViewComponentBaseWithEvents {
  private final PodologixAppComponentImpl singletonCImpl;

  private final FragmentComponentImpl fragmentCImpl;

  public ViewComponentImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}
