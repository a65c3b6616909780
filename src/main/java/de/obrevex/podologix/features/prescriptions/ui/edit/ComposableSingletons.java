/*
 * Builds fourteen shared wrappers for the prescription edit screen's fixed pieces of content once,
 * when the class is initialised, and hands them out through getters on the single INSTANCE. Each
 * wrapper pairs one content object's INSTANCE with its own integer constant and false. Screen code
 * such as DeleteEntryConfirmDialog and GueltigBisPickerDialog fetches a wrapper through a getter
 * instead of building one per call.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Fields 1, 2, 3, 6 and 7 are typed u2.e_2, the type their content classes implement; the
     * other nine are typed u2.f, and each getter returns its field's own type.
     */
    private static u2.e_2 lambda_1;
    private static u2.e_2 lambda_2;
    private static u2.e_2 lambda_3;
    private static u2.f lambda_4;
    private static u2.f lambda_5;
    private static u2.e_2 lambda_6;
    private static u2.e_2 lambda_7;
    private static u2.f lambda_8;
    private static u2.f lambda_9;
    private static u2.f lambda_10;
    private static u2.f lambda_11;
    private static u2.f lambda_12;
    private static u2.f lambda_13;
    private static u2.f lambda_14;


    static {
        // Content is assigned by index: 1 save, 2 delete action, 3 delete label, 4 and 5 themed
        // confirm and cancel, 6 delete button text, 7 delete confirm text, 8 and 9 date select and
        // clear, 10 date button content, 11 and 12 plain confirm and cancel, 13 and 14 alternate
        // confirm and cancel. No field is written anywhere else in this class, so after
        // initialisation every getter returns the same object on each call.
        SaveActionButton saveActionButton = SaveActionButton.INSTANCE;
        lambda_1 = new androidx.compose.runtime.internal.g_2(-259322871, saveActionButton, false);
        DeleteActionButton deleteActionButton = DeleteActionButton.INSTANCE;
        lambda_2 = new androidx.compose.runtime.internal.g_2(288249160, deleteActionButton, false);
        DeleteLabelText deleteLabelText = DeleteLabelText.INSTANCE;
        lambda_3 = new androidx.compose.runtime.internal.g_2(-954383280, deleteLabelText, false);
        ConfirmTextButtonThemed confirmTextButtonThemed = ConfirmTextButtonThemed.INSTANCE;
        lambda_4 = new androidx.compose.runtime.internal.g_2(440804299, confirmTextButtonThemed, false);
        CancelTextButtonThemed cancelTextButtonThemed = CancelTextButtonThemed.INSTANCE;
        lambda_5 = new androidx.compose.runtime.internal.g_2(913143945, cancelTextButtonThemed, false);
        DeleteButtonText deleteButtonText = DeleteButtonText.INSTANCE;
        lambda_6 = new androidx.compose.runtime.internal.g_2(-338817052, deleteButtonText, false);
        DeleteConfirmText deleteConfirmText = DeleteConfirmText.INSTANCE;
        lambda_7 = new androidx.compose.runtime.internal.g_2(-102647229, deleteConfirmText, false);
        SelectDateTextButton selectDateTextButton = SelectDateTextButton.INSTANCE;
        lambda_8 = new androidx.compose.runtime.internal.g_2(-2126771673, selectDateTextButton, false);
        ClearDateTextButton clearDateTextButton = ClearDateTextButton.INSTANCE;
        lambda_9 = new androidx.compose.runtime.internal.g_2(-1906971765, clearDateTextButton, false);
        SelectDateButtonContent selectDateButtonContent = SelectDateButtonContent.INSTANCE;
        lambda_10 = new androidx.compose.runtime.internal.g_2(994764720, selectDateButtonContent, false);
        ConfirmTextButton confirmTextButton = ConfirmTextButton.INSTANCE;
        lambda_11 = new androidx.compose.runtime.internal.g_2(724020930, confirmTextButton, false);
        CancelTextButton cancelTextButton = CancelTextButton.INSTANCE;
        lambda_12 = new androidx.compose.runtime.internal.g_2(-1946726528, cancelTextButton, false);
        ConfirmTextButtonAlt confirmTextButtonAlt = ConfirmTextButtonAlt.INSTANCE;
        lambda_13 = new androidx.compose.runtime.internal.g_2(-1247321493, confirmTextButtonAlt, false);
        CancelTextButtonAlt cancelTextButtonAlt = CancelTextButtonAlt.INSTANCE;
        lambda_14 = new androidx.compose.runtime.internal.g_2(554814377, cancelTextButtonAlt, false);
    }

    public final u2.e_2 getLambda_1$prescriptions_release() {
        return lambda_1;
    }

    public final u2.f getLambda_10$prescriptions_release() {
        return lambda_10;
    }

    public final u2.f getLambda_11$prescriptions_release() {
        return lambda_11;
    }

    public final u2.f getLambda_12$prescriptions_release() {
        return lambda_12;
    }

    public final u2.f getLambda_13$prescriptions_release() {
        return lambda_13;
    }

    /**
     * Read by GueltigBisPickerDialog, which passes this CancelTextButtonAlt wrapper to G8.k.
     */
    public final u2.f getLambda_14$prescriptions_release() {
        return lambda_14;
    }

    public final u2.e_2 getLambda_2$prescriptions_release() {
        return lambda_2;
    }

    public final u2.e_2 getLambda_3$prescriptions_release() {
        return lambda_3;
    }

    public final u2.f getLambda_4$prescriptions_release() {
        return lambda_4;
    }

    /**
     * Read by DeleteEntryConfirmDialog, which passes this CancelTextButtonThemed wrapper as the
     * content argument of G8.k.
     */
    public final u2.f getLambda_5$prescriptions_release() {
        return lambda_5;
    }

    public final u2.e_2 getLambda_6$prescriptions_release() {
        return lambda_6;
    }

    public final u2.e_2 getLambda_7$prescriptions_release() {
        return lambda_7;
    }

    public final u2.f getLambda_8$prescriptions_release() {
        return lambda_8;
    }

    public final u2.f getLambda_9$prescriptions_release() {
        return lambda_9;
    }
}
