/*
 * Turns one of fourteen numbered actions into a call on a single Function1. Most kinds invoke
 * owner with a fixed argument and return whatever it returns, while kinds 9 to 13 hand owner to a
 * LinkModeSelector or TypeOverrideSelector method and return Unit.
 */
package de.obrevex.podologix.core.ui.components;

import app.model.AppointmentType;
import app.model.AttendanceStatus;
import de.obrevex.podologix.features.caldav.ui.review.LinkModeSelector;
import de.obrevex.podologix.features.caldav.ui.review.TypeOverrideSelector;
import kotlin.Unit;

public final class ComponentActionDispatcher implements functions.Action0 {
    public final int actionKind;
    public final kotlin.jvm.functions.Function1 owner;

    /**
     * Parameters come owner first, kind second, the reverse of the field order; owner is not
     * checked, so a null owner fails on the first invoke.
     */
    public ComponentActionDispatcher(final kotlin.jvm.functions.Function1 owner,
                                     final int actionKind) {
        this.actionKind = actionKind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 13 each have a handler. Any other value, including negatives, clears the
        // prescription's valid-until date. Where the handler's file is in none or stays out (attendance,
        // calendar, appointment editor, prescriptions), its call on owner stands here.
        switch (actionKind) {
            // Kinds 0, 3 and the default branch make the identical call owner.invoke(null).
            case 0:
                return owner.invoke(null);
            case 1:
                return owner.invoke(AttendanceStatus.CANCELLED);
            case 2:
                return owner.invoke(AttendanceStatus.NO_SHOW);
            case 3:
                return owner.invoke(null);
            // The boolean is boxed to Boolean before owner sees it: kind 4 passes false, kind 5
            // true.
            case 4:
                return owner.invoke(false);
            case 5:
                return owner.invoke(true);
            case 6:
                // Kinds 6 to 8 pass an AppointmentType constant, while kinds 1 and 2 pass
                // AttendanceStatus constants to the same owner.
                return owner.invoke(AppointmentType.PRACTICE);
            case 7:
                return owner.invoke(AppointmentType.HOUSE_VISIT);
            case 8:
                return owner.invoke(AppointmentType.VACATION);
            // From here owner's result is not returned; Unit is, whatever the selector does with
            // owner.
            case 9:
                LinkModeSelector.selectCreateNew(owner);
                return Unit.INSTANCE;
            case 10:
                LinkModeSelector.selectLinkExisting(owner);
                return Unit.INSTANCE;
            case 11:
                TypeOverrideSelector.selectNoOverride(owner);
                return Unit.INSTANCE;
            case 12:
                TypeOverrideSelector.selectPractice(owner);
                return Unit.INSTANCE;
            case 13:
                TypeOverrideSelector.selectHouseVisit(owner);
                return Unit.INSTANCE;
            default:
                return owner.invoke(null);
        }
    }
}
