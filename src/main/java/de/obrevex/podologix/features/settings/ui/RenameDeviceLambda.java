/*
 * Composes a confirm action for renaming a device: invoke remembers a DetailActionInvoker built
 * from the four captured values and passes it to G8.b, while renameDevice is the step that sends
 * the device id and current input text to onRenameDevice and then clears renameDelegate.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

import de.obrevex.podologix.core.license.domain.DeviceInfo;
import de.obrevex.podologix.features.customers.ui.detail.DetailActionInvoker;

import java.time.format.DateTimeFormatter;

public final class RenameDeviceLambda implements u2.e_2 {
    final u2.e_2 onRenameDevice;
    final DeviceInfo device;
    final androidx.compose.runtime.MutableState inputDelegate;
    final androidx.compose.runtime.MutableState renameDelegate;

    public RenameDeviceLambda(u2.e_2 onRenameDevice, DeviceInfo device, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState renameState) {
        this.onRenameDevice = onRenameDevice;
        this.device = device;
        this.inputDelegate = inputState;
        this.renameDelegate = renameState;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (((($changed & 3) == 2) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            androidx.compose.runtime.Composer composer = $composer;
            composer.startReplaceGroup(-1340480274);
            // Uses | instead of || so all three checks run and record their values on every pass;
            // renameDelegate is not compared, so only the other three can trigger a rebuild.
            boolean changed = composer.changed(onRenameDevice) | composer.changedInstance(device) | composer.changed(inputDelegate);
            Object remembered = composer.rememberedValue();
            // Creates the invoker on the first pass, when the slot is empty, or after a compared
            // input changed; otherwise the stored one is reused.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                composer.updateRememberedValue(remembered = new DetailActionInvoker(onRenameDevice, device, inputDelegate, renameDelegate, 1));
            }
            u2.a_2 onConfirm = (u2.a_2) remembered;
            composer.endReplaceGroup();
            G8.b(onConfirm, null, false, null, null, null, null, null, null, SettingsComposables.INSTANCE.getLambda_1$settings_release(), composer, 805306368, 510);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

    public static kotlin.Unit renameDevice(u2.e_2 onRenameDevice, DeviceInfo device, androidx.compose.runtime.MutableState inputDelegate, androidx.compose.runtime.MutableState renameDelegate) {
        return renameDeviceLambda$lambda$0(onRenameDevice, device, inputDelegate, renameDelegate);
    }

    /**
     * Reads inputDelegate as a String, so a non-String value throws ClassCastException before the
     * callback runs.
     */
    private static final kotlin.Unit renameDeviceLambda$lambda$0(u2.e_2 onRenameDevice, DeviceInfo device, androidx.compose.runtime.MutableState inputDelegate, androidx.compose.runtime.MutableState renameDelegate) {
        String deviceId = device.getId();
        DateTimeFormatter formatter = DeviceListKt.DATE_FORMATTER;
        onRenameDevice.invoke(deviceId, ((String) inputDelegate.getValue()));
        // Cleared after the callback, so onRenameDevice runs while renameDelegate still holds its
        // old value.
        renameDelegate.setValue(null);
        return j2.L_2.a;
    }
}
