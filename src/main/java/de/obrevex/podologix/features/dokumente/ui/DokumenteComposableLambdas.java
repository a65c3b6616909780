/*
 * Holds eleven Compose content lambdas for the Dokumente screens, built once when the class
 * initializes; each wraps one shared content object in a g_2 with its own fixed int key and false.
 * Seven fields are typed Function2 and four are typed u2.f. Callers read them through the getters
 * on INSTANCE or, for the three public fields, directly.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class DokumenteComposableLambdas {
    /**
     * This is created before the static block runs, because it comes first in textual order. The
     * getters are instance methods, so callers reach the fields through this object.
     */
    public static final DokumenteComposableLambdas INSTANCE = new DokumenteComposableLambdas();

    public static kotlin.jvm.functions.Function2 lambda_11;

    private static kotlin.jvm.functions.Function2 lambda_1;

    /**
     * lambda_2, lambda_3, lambda_9 and this field are typed u2.f, yet each is assigned a g_2, so
     * g_2 must fit both u2.f and Function2.
     */
    private static u2.f lambda_10;

    private static u2.f lambda_2;

    private static u2.f lambda_3;

    private static kotlin.jvm.functions.Function2 lambda_4;

    public static kotlin.jvm.functions.Function2 lambda_5;

    public static kotlin.jvm.functions.Function2 lambda_6;

    private static kotlin.jvm.functions.Function2 lambda_7;

    private static kotlin.jvm.functions.Function2 lambda_8;

    private static u2.f lambda_9;

    static {
        VorlageAddButtonContent vorlageAddButtonContent = VorlageAddButtonContent.INSTANCE;
        // The int keys are distinct from one another, and the third argument is false for every
        // wrapper.
        lambda_1 = new androidx.compose.runtime.internal.g_2(-1364771382, vorlageAddButtonContent, false);
        // Three of the contents come from Kt getters as plain Object instead of an INSTANCE field,
        // and g_2 takes them without a cast.
        Object removeDocumentButtonContent = RemoveDocumentButtonContentKt.getRemoveDocumentButtonContent();
        lambda_2 = new androidx.compose.runtime.internal.g_2(-1738329486, removeDocumentButtonContent, false);
        Object cancelDocumentButtonContent = CancelDocumentButtonContentKt.getCancelDocumentButtonContent();
        lambda_3 = new androidx.compose.runtime.internal.g_2(588832884, cancelDocumentButtonContent, false);
        RemoveDocumentButton2 removeDocumentButton2 = RemoveDocumentButton2.INSTANCE;
        lambda_4 = new androidx.compose.runtime.internal.g_2(1012269049, removeDocumentButton2, false);
        EditTemplateTopBar editTemplateTopBar = EditTemplateTopBar.INSTANCE;
        lambda_5 = new androidx.compose.runtime.internal.g_2(1936455525, editTemplateTopBar, false);
        RemoveDocumentTopBar removeDocumentTopBar = RemoveDocumentTopBar.INSTANCE;
        lambda_6 = new androidx.compose.runtime.internal.g_2(116593166, removeDocumentTopBar, false);
        ChevronLeftIcon chevronLeftIcon = ChevronLeftIcon.INSTANCE;
        lambda_7 = new androidx.compose.runtime.internal.g_2(-869542678, chevronLeftIcon, false);
        DokumenteTopBar dokumenteTopBar = DokumenteTopBar.INSTANCE;
        lambda_8 = new androidx.compose.runtime.internal.g_2(-855347565, dokumenteTopBar, false);
        CancelButtonLabel cancelButtonLabel = CancelButtonLabel.INSTANCE;
        lambda_9 = new androidx.compose.runtime.internal.g_2(175336269, cancelButtonLabel, false);
        Object saveDocumentButtonContent = SaveDocumentButtonContentKt.getSaveDocumentButtonContent();
        lambda_10 = new androidx.compose.runtime.internal.g_2(1370615482, saveDocumentButtonContent, false);
        FeldRemoveButtonContent feldRemoveButtonContent = FeldRemoveButtonContent.INSTANCE;
        lambda_11 = new androidx.compose.runtime.internal.g_2(1439638648, feldRemoveButtonContent, false);
    }

    /**
     * Returns the reference set in the static block without building a new wrapper, so repeated
     * calls give the same object.
     */
    public final kotlin.jvm.functions.Function2 getLambda_1$dokumente_release() {
        return lambda_1;
    }

    public final u2.f getLambda_10$dokumente_release() {
        return lambda_10;
    }

    public final kotlin.jvm.functions.Function2 getLambda_11$dokumente_release() {
        return lambda_11;
    }

    public final u2.f getLambda_2$dokumente_release() {
        return lambda_2;
    }

    public final u2.f getLambda_3$dokumente_release() {
        return lambda_3;
    }

    public final kotlin.jvm.functions.Function2 getLambda_4$dokumente_release() {
        return lambda_4;
    }

    public final kotlin.jvm.functions.Function2 getLambda_5$dokumente_release() {
        return lambda_5;
    }

    public final kotlin.jvm.functions.Function2 getLambda_6$dokumente_release() {
        return lambda_6;
    }

    public final kotlin.jvm.functions.Function2 getLambda_7$dokumente_release() {
        return lambda_7;
    }

    public final kotlin.jvm.functions.Function2 getLambda_8$dokumente_release() {
        return lambda_8;
    }

    public final u2.f getLambda_9$dokumente_release() {
        return lambda_9;
    }
}
