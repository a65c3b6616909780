/*
 * Captures every argument of a text-field composable together with three flag words. When invoked
 * with a composer, it forwards them in their original order to f.e. Only the first flag word gets
 * bit 0 set. The first two flag words pass through b_2.A, and the third is passed as stored.
 */
package de.obrevex.podologix.features.auth.ui;

public final class AuthTextFieldContent implements u2.e_2 {
    /**
     * content is typed as g_2 here, although the field declares u2.e_2, so the cast in invoke
     * succeeds for any value set through this constructor; a null content also passes that cast.
     */
    public AuthTextFieldContent(String value, String label, String supportingText, boolean isError, String trailingIconDescription, u2.a_2 onValueChange, u2.a_2 onDone, androidx.compose.ui.u_2 modifier, String placeholder, u2.a_2 onTrailingIconClick, Integer iconResId, String helperText, boolean singleLine, androidx.compose.runtime.internal.g_2 content, int changed, int changed1, int changed2) {
        this.value = value;
        this.label = label;
        this.supportingText = supportingText;
        this.isError = isError;
        this.trailingIconDescription = trailingIconDescription;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.onTrailingIconClick = onTrailingIconClick;
        this.iconResId = iconResId;
        this.helperText = helperText;
        this.singleLine = singleLine;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    public final String value;
    public final String label;
    public final String supportingText;
    public final boolean isError;
    public final String trailingIconDescription;
    public final u2.a_2 onValueChange;
    public final u2.a_2 onDone;
    public final androidx.compose.ui.u_2 modifier;
    public final String placeholder;
    public final u2.a_2 onTrailingIconClick;
    public final Integer iconResId;
    public final String helperText;
    public final boolean singleLine;
    public final u2.e_2 content;
    public final int changed;
    public final int changed1;
    public final int changed2;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is forced only on changed, so a stored 4 becomes 5 before b_2.A; changed1 goes
        // through b_2.A without that bit.
        int changedFlags = androidx.compose.runtime.b_2.A(this.changed | 1);
        int changedFlags1 = androidx.compose.runtime.b_2.A(this.changed1);
        // changed2 skips b_2.A and reaches f.e exactly as captured.
        int changedFlags2 = this.changed2;
        // The cast back to g_2 cannot fail for a value that came through the constructor, since
        // the constructor only accepts g_2.
        androidx.compose.runtime.internal.g_2 composableContent = (androidx.compose.runtime.internal.g_2) content;
        com.github.skydoves.colorpicker.compose.f.e(value, label, supportingText, isError, trailingIconDescription, onValueChange, onDone, modifier, placeholder, onTrailingIconClick, iconResId, helperText, singleLine, composableContent, composer, changedFlags, changedFlags1, changedFlags2);
        return j2.L_2.a;
    }
}
