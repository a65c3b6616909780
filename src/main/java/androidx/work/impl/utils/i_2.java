package androidx.work.impl.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import de.obrevex.podologix.core.ui.components.PodologixTextFieldKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 merged app composables into this class (not WorkManager's). The app members hand on to the readable
 * composables in core/ui/components.
 */
public final class i_2 {
    private i_2() {
    }

    /** The kit's text field. */
    public static void h(String value, Function1 onValueChange, String label, Modifier modifier, ImageVector leadingIcon,
            int maxLines, int minLines, int keyboardFlags, boolean isPassword, boolean readOnly, boolean enabled,
            boolean singleLine, int visibilityFlags, String supportingText, Function2 trailingIcon, Composer c,
            int changed, int changed1, int defaults) {
        PodologixTextFieldKt.PodologixTextField(value, onValueChange, label, modifier, leadingIcon, maxLines, minLines,
                keyboardFlags, isPassword, readOnly, enabled, singleLine, visibilityFlags, supportingText, trailingIcon,
                c, changed, changed1, defaults);
    }

    /** A customer's name as the detail shows it: first and last name, whichever are set. */
    public static String A(app.model.Kunde customer) {
        String first = customer.getVorname();
        String last = customer.getNachname();
        return first == null ? (last == null ? "" : last) : (last == null ? first : first + " " + last);
    }
}
