/*
 * Holds the eighteen arguments of one i_2.h call and replays it once a Composer arrives. Fifteen
 * values pass through unchanged; changedFlags and changedFlagsMask each go through b_2.A, the
 * first with bit 0 forced on, while defaultFlags is passed raw.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextFieldContent implements functions.SuspendAction {
    public final String text;
    public final functions.ValueCallback onTextChange;
    public final String placeholder;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    /**
     * maxLines precedes minLines here and in the call; both are int, so swapping them at a call
     * site compiles and silently exchanges the two.
     */
    public final int maxLines;
    public final int minLines;
    /**
     * keyboardFlags and visibilityFlags are passed on as ints without any change.
     */
    public final int keyboardFlags;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean singleLine;
    public final int visibilityFlags;
    public final String supportingText;
    public final functions.SuspendAction trailingIcon;
    public final int changedFlags;
    public final int changedFlagsMask;
    public final int defaultFlags;

    /**
     * Parameters follow field order exactly, which is also the order the call passes them on.
     */
    public TextFieldContent(
        String text,
        functions.ValueCallback onTextChange,
        String placeholder,
        androidx.compose.ui.Modifier modifier,
        androidx.compose.ui.graphics.vector.ImageVector icon,
        int maxLines,
        int minLines,
        int keyboardFlags,
        boolean enabled,
        boolean readOnly,
        boolean isError,
        boolean singleLine,
        int visibilityFlags,
        String supportingText,
        functions.SuspendAction trailingIcon,
        int changedFlags,
        int changedFlagsMask,
        int defaultFlags
    ) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.icon = icon;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardFlags = keyboardFlags;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.singleLine = singleLine;
        this.visibilityFlags = visibilityFlags;
        this.supportingText = supportingText;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlagsMask = changedFlagsMask;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object $composer, final Object frameIndex) {
        Composer composer = (Composer) $composer;
        // The frame argument must be an Integer; another Number type throws ClassCastException.
        final int $changed = ((Integer) frameIndex).intValue();

        // Only changedFlags gets bit 0: with changedFlags 2 and changedFlagsMask 2, b_2.A receives
        // 3 and then 2.
        int bits = this.changedFlags | 0b1;
        int changedMask = this.changedFlagsMask;
        // composer sits between trailingIcon and the three flag words, and defaultFlags skips
        // b_2.A altogether.
        androidx.work.impl.utils.i_2.h(this.text, this.onTextChange, this.placeholder, this.modifier, this.icon, this.maxLines, this.minLines, this.keyboardFlags, this.enabled, this.readOnly, this.isError, this.singleLine, this.visibilityFlags, this.supportingText, this.trailingIcon, composer, androidx.compose.runtime.b_2.A(bits), androidx.compose.runtime.b_2.A(changedMask), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
