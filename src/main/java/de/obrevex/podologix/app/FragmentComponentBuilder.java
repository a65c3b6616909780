/*
 * Builder contract for a fragment component: set the fragment, then call build to get the
 * component.
 */
package de.obrevex.podologix.app;

public interface FragmentComponentBuilder
        extends builders.FragmentBuilder {
    public builders.FragmentBuilder fragment(
            final androidx.fragment.app.Fragment fragment);

    public components.FragmentComponentBase build();
}
