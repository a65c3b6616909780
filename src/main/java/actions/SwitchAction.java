/*
 * Turns one captured value into a no-argument action whose invoke passes that value to
 * PickFileButtonContent.launchPicker and returns the result.
 */
package actions;

import androidx.activity.compose.ManagedActivityResultLauncher;
import de.obrevex.podologix.features.dokumente.ui.PickFileButtonContent;

/**
 * R8's click action over one captured value; kind chooses the screen's handler. Kind 13 is the template list's
 * PDF picker (PickFileButtonContent), the only kind a file constructs.
 */
public final class SwitchAction implements u2.a_2 {
    public final Object value;
    public final int kind;

    public SwitchAction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not consulted here, and value must be a ManagedActivityResultLauncher or the
        // cast throws ClassCastException.
        return PickFileButtonContent.launchPicker((ManagedActivityResultLauncher) this.value);
    }
}
