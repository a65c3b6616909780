/*
 * Builds a component for a view inside a fragment. Callers pass the four parent components at
 * construction, set the view with view(), then call build(), which creates a ViewComponentImpl
 * from all five.
 */
package de.obrevex.podologix.app;

import android.view.View;

public final class ViewComponentBuilder implements ViewWithFragmentComponentFactory {
    private final PodologixAppComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    /**
     * Null until view() is called; build reads it as it is.
     */
    private View view;

    public ViewComponentBuilder(final PodologixAppComponentImpl singletonCImpl,
            final ActivityRetainedComponentImpl activityRetainedCImpl,
            final ActivityComponentImpl activityCImpl, final FragmentComponentImpl fragmentCImpl,
            final int unused) {
        // The int argument is ignored.
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewComponentBuilder(final PodologixAppComponentImpl singletonCImpl,
            final ActivityRetainedComponentImpl activityRetainedCImpl,
            final ActivityComponentImpl activityCImpl, final FragmentComponentImpl fragmentCImpl) {
        super();
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }

    @Override()
    public ViewComponentBuilder view(final View view) {
        // Rejects a null view.
        view.getClass();
        // A later call replaces the stored view; the builder returns itself for chaining.
        this.view = view;
        return this;
    }

    @Override()
    public HiltViewComponentBaseWithEvents build() {
        // The stored view and View.class are handed to f.G before the component is made.
        com.github.skydoves.colorpicker.compose.f.G(this.view, View.class);
        // Each build creates a new component instance from the same parents.
        return new ViewComponentImpl(this.singletonCImpl, this.activityRetainedCImpl,
                this.activityCImpl, this.fragmentCImpl, this.view);
    }
}
