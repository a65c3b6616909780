/*
 * Holds thirty shared lambda values for the appointment edit screens, each built once when the
 * class loads and handed out through a getter. Each static field wraps the INSTANCE singleton of
 * one EditScreenLambda class in an androidx.compose.runtime.internal.g_2. The wrapper also gets an
 * integer equal to the number in that class's name, with Minus meaning a negative sign, and a
 * false flag. Callers reach the values through AppointmentsLambdas.INSTANCE. DatePickerLauncher,
 * for example, reads lambda_17 this way, so it gets the same object on every call instead of a new
 * wrapper.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

/**
 * The class only stores and returns values. Adding an entry takes both a private static field and
 * a getter that returns it.
 */
public final class AppointmentsLambdas {
    /**
     * The getters are instance methods even though they only read static fields, so callers go
     * through this shared instance.
     */
    public static final AppointmentsLambdas INSTANCE = new AppointmentsLambdas();
    /**
     * A field's declared type, u2.f here and u2.e_2 for others, is also its getter's return type,
     * so the two must stay in step. The integer repeats the class-name number: 219910709 goes with
     * EditScreenLambda219910709.
     */
    private static u2.f lambda_1 = new androidx.compose.runtime.internal.g_2(219910709, EditScreenLambda219910709.INSTANCE, false);
    private static u2.f lambda_2 = new androidx.compose.runtime.internal.g_2(825685491, EditScreenLambda825685491.INSTANCE, false);
    private static u2.e_2 lambda_3 = new androidx.compose.runtime.internal.g_2(2133291726, EditScreenLambda2133291726.INSTANCE, false);
    /**
     * Negative integers pair with classes that spell the sign as Minus: -1858788179 goes with
     * EditScreenLambdaMinus1858788179.
     */
    private static u2.e_2 lambda_4 = new androidx.compose.runtime.internal.g_2(-1858788179, EditScreenLambdaMinus1858788179.INSTANCE, false);
    private static u2.f lambda_5 = new androidx.compose.runtime.internal.g_2(-636966228, EditScreenLambdaMinus636966228.INSTANCE, false);
    private static u2.f lambda_6 = new androidx.compose.runtime.internal.g_2(1692014314, EditScreenLambda1692014314.INSTANCE, false);
    private static u2.e_2 lambda_7 = new androidx.compose.runtime.internal.g_2(-123811579, EditScreenLambdaMinus123811579.INSTANCE, false);
    private static u2.e_2 lambda_8 = new androidx.compose.runtime.internal.g_2(411115576, EditScreenLambda411115576.INSTANCE, false);
    private static u2.e_2 lambda_9 = new androidx.compose.runtime.internal.g_2(69880179, EditScreenLambda69880179.INSTANCE, false);
    private static u2.e_2 lambda_10 = new androidx.compose.runtime.internal.g_2(-1369059312, EditScreenLambdaMinus1369059312.INSTANCE, false);
    private static u2.e_2 lambda_11 = new androidx.compose.runtime.internal.g_2(-322585913, EditScreenLambdaMinus322585913.INSTANCE, false);
    private static u2.e_2 lambda_12 = new androidx.compose.runtime.internal.g_2(-1251436375, EditScreenLambdaMinus1251436375.INSTANCE, false);
    private static u2.e_2 lambda_13 = new androidx.compose.runtime.internal.g_2(-282162713, EditScreenLambdaMinus282162713.INSTANCE, false);
    private static u2.e_2 lambda_14 = new androidx.compose.runtime.internal.g_2(1864794634, EditScreenLambda1864794634.INSTANCE, false);
    private static u2.e_2 lambda_15 = new androidx.compose.runtime.internal.g_2(-425289215, EditScreenLambdaMinus425289215.INSTANCE, false);
    private static u2.f lambda_16 = new androidx.compose.runtime.internal.g_2(-373904840, EditScreenLambdaMinus373904840.INSTANCE, false);
    /**
     * DatePickerLauncher passes this value to G8.k as the tenth argument, so changing its type or
     * wrapped lambda changes what that call receives.
     */
    private static u2.f lambda_17 = new androidx.compose.runtime.internal.g_2(-250623174, EditScreenLambdaMinus250623174.INSTANCE, false);
    private static u2.f lambda_18 = new androidx.compose.runtime.internal.g_2(-1433926651, EditScreenLambdaMinus1433926651.INSTANCE, false);
    private static u2.f lambda_19 = new androidx.compose.runtime.internal.g_2(89835971, EditScreenLambda89835971.INSTANCE, false);
    private static u2.e_2 lambda_20 = new androidx.compose.runtime.internal.g_2(1603943326, EditScreenLambda1603943326.INSTANCE, false);
    private static u2.e_2 lambda_21 = new androidx.compose.runtime.internal.g_2(1273494333, EditScreenLambda1273494333.INSTANCE, false);
    private static u2.f lambda_22 = new androidx.compose.runtime.internal.g_2(-1995829580, EditScreenLambdaMinus1995829580.INSTANCE, false);
    private static u2.f lambda_23 = new androidx.compose.runtime.internal.g_2(891411766, EditScreenLambda891411766.INSTANCE, false);
    private static u2.e_2 lambda_24 = new androidx.compose.runtime.internal.g_2(1725555634, EditScreenLambda1725555634.INSTANCE, false);
    private static u2.e_2 lambda_25 = new androidx.compose.runtime.internal.g_2(460571320, EditScreenLambda460571320.INSTANCE, false);
    private static u2.e_2 lambda_26 = new androidx.compose.runtime.internal.g_2(136562937, EditScreenLambda136562937.INSTANCE, false);
    private static u2.e_2 lambda_27 = new androidx.compose.runtime.internal.g_2(224954209, EditScreenLambda224954209.INSTANCE, false);
    private static u2.e_2 lambda_28 = new androidx.compose.runtime.internal.g_2(-1909456542, EditScreenLambdaMinus1909456542.INSTANCE, false);
    private static u2.e_2 lambda_29 = new androidx.compose.runtime.internal.g_2(-434111872, EditScreenLambdaMinus434111872.INSTANCE, false);
    private static u2.e_2 lambda_30 = new androidx.compose.runtime.internal.g_2(1726444673, EditScreenLambda1726444673.INSTANCE, false);

    /**
     * Each getter returns its static field without building anything, so repeated calls return the
     * same object.
     */
    public final u2.f getLambda_1$appointments_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$appointments_release() {
        return lambda_2;
    }

    public final u2.e_2 getLambda_3$appointments_release() {
        return lambda_3;
    }

    public final u2.e_2 getLambda_4$appointments_release() {
        return lambda_4;
    }

    public final u2.f getLambda_5$appointments_release() {
        return lambda_5;
    }

    public final u2.f getLambda_6$appointments_release() {
        return lambda_6;
    }

    public final u2.e_2 getLambda_7$appointments_release() {
        return lambda_7;
    }

    public final u2.e_2 getLambda_8$appointments_release() {
        return lambda_8;
    }

    public final u2.e_2 getLambda_9$appointments_release() {
        return lambda_9;
    }

    public final u2.e_2 getLambda_10$appointments_release() {
        return lambda_10;
    }

    public final u2.e_2 getLambda_11$appointments_release() {
        return lambda_11;
    }

    public final u2.e_2 getLambda_12$appointments_release() {
        return lambda_12;
    }

    public final u2.e_2 getLambda_13$appointments_release() {
        return lambda_13;
    }

    public final u2.e_2 getLambda_14$appointments_release() {
        return lambda_14;
    }

    public final u2.e_2 getLambda_15$appointments_release() {
        return lambda_15;
    }

    /**
     * Getters 16 to 19 return u2.f values; a caller that needs u2.e_2 must pick a getter whose
     * field has that type.
     */
    public final u2.f getLambda_16$appointments_release() {
        return lambda_16;
    }

    public final u2.f getLambda_17$appointments_release() {
        return lambda_17;
    }

    public final u2.f getLambda_18$appointments_release() {
        return lambda_18;
    }

    public final u2.f getLambda_19$appointments_release() {
        return lambda_19;
    }

    public final u2.e_2 getLambda_20$appointments_release() {
        return lambda_20;
    }

    public final u2.e_2 getLambda_21$appointments_release() {
        return lambda_21;
    }

    public final u2.f getLambda_22$appointments_release() {
        return lambda_22;
    }

    public final u2.f getLambda_23$appointments_release() {
        return lambda_23;
    }

    public final u2.e_2 getLambda_24$appointments_release() {
        return lambda_24;
    }

    public final u2.e_2 getLambda_25$appointments_release() {
        return lambda_25;
    }

    public final u2.e_2 getLambda_26$appointments_release() {
        return lambda_26;
    }

    public final u2.e_2 getLambda_27$appointments_release() {
        return lambda_27;
    }

    public final u2.e_2 getLambda_28$appointments_release() {
        return lambda_28;
    }

    public final u2.e_2 getLambda_29$appointments_release() {
        return lambda_29;
    }

    /**
     * The getters run from 1 to 30 without gaps, and each returns the field with the same number.
     */
    public final u2.e_2 getLambda_30$appointments_release() {
        return lambda_30;
    }
}
