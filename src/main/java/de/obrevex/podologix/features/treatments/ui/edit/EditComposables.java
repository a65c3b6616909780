/*
 * Keeps one shared wrapper for each small body class in this package and hands them out through
 * getters. Each wrapper is a g_2 built from a fixed integer key, the body's INSTANCE and false.
 * Callers such as DeleteEntryConfirmDialog and ImageDeleteDialog therefore pass the same objects
 * on every composition rather than building new ones.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditComposables {
    /**
     * Callers reach the getters through this singleton, but the fields are static, so every access
     * shares one set of wrappers.
     */
    public static final EditComposables INSTANCE = new EditComposables();

    /**
     * All 21 fields are set once when the class loads, and no two of them share a key. The key
     * passed to g_2 is the first argument, and the body's INSTANCE is the second.
     */
    private static Function2 lambda_1 = new androidx.compose.runtime.internal.g_2(1131022003, SaveButtonContent.INSTANCE, false);
    private static Function2 lambda_2 = new androidx.compose.runtime.internal.g_2(465172082, DeleteIcon.INSTANCE, false);
    private static Function2 lambda_3 = new androidx.compose.runtime.internal.g_2(898707834, DeleteButtonText.INSTANCE, false);
    /**
     * The Function3 fields take one more argument than the Function2 ones, so a caller must use
     * the getter whose type fits the slot it fills. For example, G8.k receives the Function3
     * values lambda_13 and lambda_5.
     */
    private static Function3 lambda_4 = new androidx.compose.runtime.internal.g_2(88682869, DeleteConfirmButtonText.INSTANCE, false);
    private static Function3 lambda_5 = new androidx.compose.runtime.internal.g_2(-601148621, CancelButtonText.INSTANCE, false);
    private static Function2 lambda_6 = new androidx.compose.runtime.internal.g_2(-653804786, ImageDeleteText.INSTANCE, false);
    /**
     * ImageDeleteConfirmLabel here and ImageDeleteConfirmText in lambda_11 make identical Gb.b
     * calls with the treatment_image_delete_confirm string, so both produce the same output.
     */
    private static Function2 lambda_7 = new androidx.compose.runtime.internal.g_2(-998720531, ImageDeleteConfirmLabel.INSTANCE, false);
    private static Function3 lambda_8 = new androidx.compose.runtime.internal.g_2(-1084903188, ConfirmButtonText.INSTANCE, false);
    private static Function3 lambda_9 = new androidx.compose.runtime.internal.g_2(1706965802, DismissButtonText.INSTANCE, false);
    private static Function2 lambda_10 = new androidx.compose.runtime.internal.g_2(-1650968507, DeleteImageButtonContent.INSTANCE, false);
    private static Function2 lambda_11 = new androidx.compose.runtime.internal.g_2(1892449636, ImageDeleteConfirmText.INSTANCE, false);
    private static Function3 lambda_12 = new androidx.compose.runtime.internal.g_2(-1162893459, ConfirmButtonContent.INSTANCE, false);
    private static Function3 lambda_13 = new androidx.compose.runtime.internal.g_2(1628975531, CancelButtonContent.INSTANCE, false);
    /**
     * EditDeleteText and DeleteButtonText in lambda_3 both use the treatment_edit_delete string;
     * only DeleteButtonText also passes a colour taken from the ColorScheme.
     */
    private static Function2 lambda_14 = new androidx.compose.runtime.internal.g_2(-1728958778, EditDeleteText.INSTANCE, false);
    private static Function2 lambda_15 = new androidx.compose.runtime.internal.g_2(1814459365, EditDeleteConfirmText.INSTANCE, false);
    private static Function3 lambda_16 = new androidx.compose.runtime.internal.g_2(-1416198953, SelectDateButtonContent.INSTANCE, false);
    private static Function3 lambda_17 = new androidx.compose.runtime.internal.g_2(2042866736, AddCameraButtonContent.INSTANCE, false);
    private static Function3 lambda_18 = new androidx.compose.runtime.internal.g_2(1711445657, AddGalleryButtonContent.INSTANCE, false);
    private static Function3 lambda_19 = new androidx.compose.runtime.internal.g_2(-2035087758, ConfirmButtonContent2.INSTANCE, false);
    private static Function3 lambda_20 = new androidx.compose.runtime.internal.g_2(-608691920, CancelButtonContent2.INSTANCE, false);
    private static Function2 lambda_21 = new androidx.compose.runtime.internal.g_2(1244728881, ImageDeleteIcon.INSTANCE, false);

    /**
     * The getters are ordered by name as text, so lambda_10 follows lambda_1; each returns the
     * stored object unchanged on every call.
     */
    public final Function2 getLambda_1$treatments_release() {
        return lambda_1;
    }

    public final Function2 getLambda_10$treatments_release() {
        return lambda_10;
    }

    public final Function2 getLambda_11$treatments_release() {
        return lambda_11;
    }

    public final Function3 getLambda_12$treatments_release() {
        return lambda_12;
    }

    /**
     * DeleteEntryConfirmDialog passes this wrapper as the body argument of G8.k.
     */
    public final Function3 getLambda_13$treatments_release() {
        return lambda_13;
    }

    public final Function2 getLambda_14$treatments_release() {
        return lambda_14;
    }

    public final Function2 getLambda_15$treatments_release() {
        return lambda_15;
    }

    public final Function3 getLambda_16$treatments_release() {
        return lambda_16;
    }

    public final Function3 getLambda_17$treatments_release() {
        return lambda_17;
    }

    public final Function3 getLambda_18$treatments_release() {
        return lambda_18;
    }

    public final Function3 getLambda_19$treatments_release() {
        return lambda_19;
    }

    public final Function2 getLambda_2$treatments_release() {
        return lambda_2;
    }

    public final Function3 getLambda_20$treatments_release() {
        return lambda_20;
    }

    public final Function2 getLambda_21$treatments_release() {
        return lambda_21;
    }

    public final Function2 getLambda_3$treatments_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$treatments_release() {
        return lambda_4;
    }

    /**
     * ImageDeleteDialog passes this wrapper as the body argument of G8.k.
     */
    public final Function3 getLambda_5$treatments_release() {
        return lambda_5;
    }

    public final Function2 getLambda_6$treatments_release() {
        return lambda_6;
    }

    public final Function2 getLambda_7$treatments_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$treatments_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$treatments_release() {
        return lambda_9;
    }
}
