/*
 * Replays one composable call with a fixed set of arguments. The constructor captures the button's
 * state, its texts, an optional icon resource, two callbacks and the caller's flag word.
 * invoke(composer, flags) forwards all of them, in the same order, to i_2.j. The flag word that
 * reaches i_2.j is the captured one, with bit 0 set and passed through b_2.A.
 */
package de.obrevex.podologix.features.auth.ui;

public final class AuthButtonContent implements u2.e_2 {
    public AuthButtonContent(boolean enabled, String title, String value, String description, boolean isLoading, String buttonText, Integer iconResId, String contentDescription, u2.c_2 onClick, u2.a_2 onSecondaryClick, int changed) {
        this.enabled = enabled;
        this.title = title;
        this.value = value;
        this.description = description;
        this.isLoading = isLoading;
        this.buttonText = buttonText;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    public final boolean enabled;
    public final String title;
    public final String value;
    public final String description;
    public final boolean isLoading;
    public final String buttonText;
    public final Integer iconResId;
    public final String contentDescription;
    public final u2.c_2 onClick;
    public final u2.a_2 onSecondaryClick;
    public final int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is set on the captured flags before b_2.A, so a captured value of 6 becomes 7.
        int changedFlags = androidx.compose.runtime.b_2.A(this.changed | 1);
        androidx.work.impl.utils.i_2.j(enabled, title, value, description, isLoading, buttonText, iconResId, contentDescription, onClick, onSecondaryClick, composer, changedFlags);
        return j2.L_2.a;
    }
}
