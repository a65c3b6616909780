/*
 * Builder contract for Hilt's ViewModelComponent: savedStateHandle and viewModelLifecycle each
 * return the builder, so both can be chained before build creates the component.
 */
package de.obrevex.podologix.app;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ViewModelComponentFactory extends builders.ViewModelBuilder {

    public abstract ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

    public abstract ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

    public abstract ViewModelComponent build();
}
