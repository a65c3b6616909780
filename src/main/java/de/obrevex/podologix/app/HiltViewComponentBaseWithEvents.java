/*
 * Abstract type combining Hilt's ViewWithFragmentComponent with GeneratedComponent; it adds no
 * members of its own.
 */
package de.obrevex.podologix.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltViewComponentBaseWithEvents implements ViewWithFragmentComponent, GeneratedComponent {

}
