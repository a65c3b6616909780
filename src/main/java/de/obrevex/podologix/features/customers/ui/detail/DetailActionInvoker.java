/*
 * One zero-argument action type shared by three call sites and selected by kind: it forwards to
 * AddressField.openMapLocation, RenameDeviceLambda.renameDevice or
 * TreatmentEditScreenContent.launchCameraOrRequestPermission. The four Object fields are untyped
 * slots whose casts in invoke depend on kind, so a slot holding the wrong type fails with
 * ClassCastException only when the action runs.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.core.license.domain.DeviceInfo;
import de.obrevex.podologix.features.settings.ui.RenameDeviceLambda;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditScreenContent;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.activity.result.ActivityResultLauncher;

public final class DetailActionInvoker implements u2.a_2 {
    public final int kind;

    public final Object context;

    public final Object target;

    public final Object first;

    public final Object second;

    /**
     * The general constructor takes kind explicitly and the caller must match the slot types to
     * the branch, for example kind 0 expects a Function0 target, a Context and two Strings.
     */
    public DetailActionInvoker(Function target, Object context, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object launchCameraOrRequestPermission;
        int i = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object contextValue = this.context;
        Object targetValue = this.target;
        // Any kind other than 0 or 1 takes the default branch, which treats target and first as
        // ActivityResultLauncher instances and second as a MutableState.
        switch (i) {
            case 0:
                return AddressField.openMapLocation((Function0) targetValue, (Context) contextValue, (String) firstValue, (String) secondValue);
            case 1:
                return RenameDeviceLambda.renameDevice((u2.e_2) targetValue, (DeviceInfo) contextValue, (MutableState) firstValue, (MutableState) secondValue);
            default:
                Context context = (Context) contextValue;
                ActivityResultLauncher smsPermissionLauncher = (ActivityResultLauncher) targetValue;
                launchCameraOrRequestPermission = TreatmentEditScreenContent.launchCameraOrRequestPermission(context, smsPermissionLauncher, (ActivityResultLauncher) firstValue, (MutableState) secondValue);
                return launchCameraOrRequestPermission;
        }
    }

    /**
     * This constructor fixes kind at 2 and puts the first launcher in target and the second in
     * first, matching the casts in the default branch.
     */
    public DetailActionInvoker(Context context, ActivityResultLauncher launcher, ActivityResultLauncher otherLauncher, MutableState state) {
        this.kind = 2;
        this.context = context;
        this.target = launcher;
        this.first = otherLauncher;
        this.second = state;
    }
}
