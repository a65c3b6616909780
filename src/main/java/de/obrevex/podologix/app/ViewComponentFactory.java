/*
 * Builder contract for Hilt's ViewComponent: view supplies the View, then build returns the
 * component.
 */
package de.obrevex.podologix.app;

import android.view.View;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface ViewComponentFactory extends builders.ViewBuilder {

    public abstract ViewComponent build();

    public abstract ViewComponentBuilder view(View view);
}
