/*
 * Gathers the saved state handle and view model lifecycle for one view model component, then
 * builds a ViewModelComponentImpl from them and the two parent components fixed at construction.
 * Each setter rejects null through getClass, replaces any earlier value and returns the builder
 * for chaining. build passes each value to f.G together with its class before creating the
 * component.
 */
package de.obrevex.podologix.app;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentFactory {
  private final PodologixAppComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  // Entry point for callers outside this class; the int argument is ignored.
  public ViewModelComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, int unused) {
    // Delegates to the private constructor, so the handle and the lifecycle both start out null
    // until their setters are called.
    this(singletonCImpl, activityRetainedCImpl);
  }

  private ViewModelComponentBuilderImpl(PodologixAppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    // null check
    handle.getClass();
    // Calling this again replaces the earlier handle.
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilderImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    // null check
    lifecycle.getClass();
    // Calling this again replaces the earlier lifecycle.
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public HiltViewModelMapHolder build() {
    com.github.skydoves.colorpicker.compose.f.G(savedStateHandle, SavedStateHandle.class);
    com.github.skydoves.colorpicker.compose.f.G(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
    // Every build creates a separate component with its own thirty provider fields, even when the
    // same builder is reused.
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
  }
}
