/*
 * Defers a device action until invoked: variant 0 calls DevicesSectionContent.startRename and any
 * other value calls startRemoval, both with the captured device and state.
 */
package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.core.license.domain.DeviceInfo;

public final class SettingsSupplierLambda implements u2.a_2 {
    public final int variant;
    public final DeviceInfo device;
    public final androidx.compose.runtime.MutableState stateDelegate;

    public SettingsSupplierLambda(DeviceInfo device, androidx.compose.runtime.MutableState stateState, int variant) {
        super();
        this.variant = variant;
        this.device = device;
        this.stateDelegate = stateState;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects rename; 1, 2 or a negative variant all lead to startRemoval.
        switch (variant) {
            case 0: {
                DevicesSectionContent.startRename(device, stateDelegate);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                DevicesSectionContent.startRemoval(device, stateDelegate);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
