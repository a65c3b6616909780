/*
 * Writes a value delivered by an input callback into the MutableState given at construction, with
 * kind choosing how. Most kinds store the value unchanged. Some first unbox it as a Boolean or
 * Integer, so a wrong or null value throws before the state changes. Kinds 0, 5 and 10 hand the
 * state and the cast value to a screen's own handler instead.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.auth.ui.AvvCheckboxContent;
import de.obrevex.podologix.features.settings.ui.DeviceRenameField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback shared by many screens. The cases whose lambda bodies stand inline in
 * the readable screens (no member of that name) or in files left out write the value as those
 * bodies do. kind chooses the update, and the
 * argument's runtime type must match that kind or the cast throws.
 */
public final class SwitchCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    /**
     * Parameter order is state then kind, the reverse of the field order.
     */
    public SwitchCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // kind selects which screen's state update this callback performs
        switch (this.kind) {
            case 15:
                this.state.setValue(value);
                return Unit.INSTANCE;
            // getClass rejects a null value with a NullPointerException, so for this kind a null
            // never reaches the state.
            case 11:
                {
                    ((Boolean) value).getClass();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            // Kinds 18, 3, 4 and 2 unbox the Boolean only to check it; the original boxed object
            // is what gets stored.
            case 18:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 17:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 10:
                // The cast string goes to DeviceRenameField.onDeviceRenameChange together with the
                // state instead of being stored here.
                DeviceRenameField.onDeviceRenameChange(this.state, (String) value);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 0:
                // A value that is not a ColorEnvelope throws ClassCastException before
                // ColorPickerContent2.onColorChanged runs.
                ColorPickerContent2.onColorChanged(this.state, (com.github.skydoves.colorpicker.compose.ColorEnvelope) value);
                return Unit.INSTANCE;
            case 5:
                {
                    // Unboxing throws on null, and unlike the other kinds this one returns
                    // whatever setAvvChecked returns rather than Unit.
                    boolean boolValue = (Boolean) value;
                    return AvvCheckboxContent.setAvvChecked(this.state, boolValue);
                }
            case 20:
                {
                    Object intObj = value;
                    // The Integer is unboxed and reboxed by setValue, so 3 is stored as Integer 3,
                    // while a null throws instead of being stored.
                    int intValue = (Integer) intObj;
                    this.state.setValue(intValue);
                    return Unit.INSTANCE;
                }
            case 19:
                this.state.setValue(value);
                return Unit.INSTANCE;
            // Any kind not listed above, negative ones included, stores the value as is, null
            // included.
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
