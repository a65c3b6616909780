/*
 * A no-argument action that applies a captured string to a MutableState through one of two
 * TierListDialogContent helpers, chosen by which.
 */
package de.obrevex.podologix.features.settings.ui;

public final class DeferredStringAction implements u2.a_2 {

    public final int which;

    public final String value;
    public final androidx.compose.runtime.MutableState state;

    public DeferredStringAction(String value, androidx.compose.runtime.MutableState state, int which) {
        this.which = which;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // A which of 0 goes to selectFromRow. Every other value, such as 1 or -1, falls to
        // selectFromRadioButton. Both branches return Unit.
        switch (this.which) {
            case 0:
                TierListDialogContent.selectFromRow(this.state, this.value);
                return kotlin.Unit.INSTANCE;
            default:
                TierListDialogContent.selectFromRadioButton(this.state, this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
