/*
 * Builder contract for the retained component: set the saved state handle holder, then call build.
 */
package de.obrevex.podologix.app;

public interface RetainedComponentBuilder
        extends builders.RetainedBuilder {
    public builders.RetainedBuilder savedStateHandleHolder(
            final dagger.hilt.android.internal.managers.SavedStateHandleHolder holder);

    public components.RetainedComponentBase build();
}
