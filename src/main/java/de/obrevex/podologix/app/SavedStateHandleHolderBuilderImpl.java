/*
 * Builds the retained activity component: it requires one non-null SavedStateHandleHolder, and
 * build() creates a new ActivityRetainedComponentImpl bound to the stored application component
 * and that holder.
 */
package de.obrevex.podologix.app;

import java.util.Objects;

public final class SavedStateHandleHolderBuilderImpl implements RetainedComponentBuilder {
  private final PodologixAppComponentImpl singletonCImpl;

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  public SavedStateHandleHolderBuilderImpl(PodologixAppComponentImpl singletonCImpl, int marker) {
    this(singletonCImpl);
  }

  private SavedStateHandleHolderBuilderImpl(PodologixAppComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public SavedStateHandleHolderBuilderImpl savedStateHandleHolder(
      dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
    // requireNonNull throws NullPointerException on null, and a second call replaces the first
    // holder.
    this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    com.github.skydoves.colorpicker.compose.f.G(savedStateHandleHolder,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
  }
}
