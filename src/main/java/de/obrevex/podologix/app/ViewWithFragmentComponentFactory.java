/*
 * Builder contract for Hilt's ViewWithFragmentComponent; view takes the View and returns the
 * builder, then build yields the component.
 */
package de.obrevex.podologix.app;

import android.view.View;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface ViewWithFragmentComponentFactory extends builders.ViewWithFragmentBuilder {

    public abstract ViewWithFragmentComponent build();

    public abstract ViewWithFragmentComponentBuilder view(View view);
}
