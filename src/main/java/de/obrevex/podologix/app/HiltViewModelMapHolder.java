/*
 * Abstract Hilt view-model component that also acts as HiltViewModelFactory's entry point, so the
 * factory can fetch both the plain and the assisted view-model maps from one object.
 */
package de.obrevex.podologix.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;

public abstract class HiltViewModelMapHolder implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    @Override
    public abstract Map getHiltViewModelMap();

    @Override
    public abstract Map getHiltViewModelAssistedMap();
}
