/*
 * Declares one getter returning the Boolean set getDisableFragmentGetContextFix.
 */
package app.fragment;

import java.util.Set;

public interface FragmentContextSettings {

    Set<Boolean> getDisableFragmentGetContextFix();
}
