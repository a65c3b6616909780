// Layer for obfuscated library names (README): R8's name for ExposedDropdownMenuDefaults; a is its instance and
// a(...) its TrailingIcon, handed on with the same descriptor.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class I4 {
    public static final I4 a = new I4();

    private I4() {
    }

    /** ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier). */
    public final void a(boolean expanded, Modifier modifier, Composer c, int changed, int defaults) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier, c, changed, defaults);
    }
}
