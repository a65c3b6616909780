/*
 * Abstract type joining Hilt's ViewComponent and GeneratedComponent, declaring no members itself.
 */
package de.obrevex.podologix.app;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltViewComponentBase implements ViewComponent, GeneratedComponent {
}
