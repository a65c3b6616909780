package de.obrevex.podologix.core.ui.components;

import de.obrevex.podologix.features.appointments.ui.edit.AppointmentTypeRowContent;

/**
 * Maps actionKind to one handler and passes owner to it.
 */
public final class ComponentActionDispatcher implements functions.Action0 {
    public final int actionKind;
    public final functions.ValueCallback owner;

    public ComponentActionDispatcher(final functions.ValueCallback owner,
                                     final int actionKind) {
        this.actionKind = actionKind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 13 each have a handler. Any other value, including negatives, clears the
        // prescription's valid-until date.
        switch (actionKind) {
            case 0:
                return AttendanceActions.clearStatus(owner);
            case 1:
                return AttendanceActions.cancelStatus(owner);
            case 2:
                return AttendanceActions.markNoShow(owner);
            case 3:
                return de.obrevex.podologix.features.appointments.ui.calendar.CalendarActions.newAppointmentAction(owner);
            case 4:
                return de.obrevex.podologix.features.appointments.ui.edit.CustomerChoiceActions.selectExistingCustomer(owner);
            case 5:
                return de.obrevex.podologix.features.appointments.ui.edit.CustomerChoiceActions.selectNewCustomer(owner);
            case 6:
                return AppointmentTypeRowContent.selectPractice(owner);
            case 7:
                return AppointmentTypeRowContent.selectHouseVisit(owner);
            case 8:
                return AppointmentTypeRowContent.selectVacation(owner);
            case 9:
                return de.obrevex.podologix.features.caldav.ui.review.ReviewImportActions.onCreateNewClick(owner);
            case 10:
                return de.obrevex.podologix.features.caldav.ui.review.ReviewImportActions.onLinkExistingClick(owner);
            case 11:
                return de.obrevex.podologix.features.caldav.ui.review.ReviewTypeActions.onNoOverrideClick(owner);
            case 12:
                return de.obrevex.podologix.features.caldav.ui.review.ReviewTypeActions.onPracticeClick(owner);
            case 13:
                return de.obrevex.podologix.features.caldav.ui.review.ReviewTypeActions.onHouseVisitClick(owner);
            default:
                return de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditActions.clearValidUntil(owner);
        }
    }
}
