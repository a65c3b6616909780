/*
 * Passes an appointment id to the open-appointment callback and returns Unit typed as Any, to fit
 * a callback slot that expects a result.
 */
package de.obrevex.podologix.features.caldav.ui.review

/** The review's one-string clicks that R8 merged into [ReviewAction]. */
object ReviewCallbacks {
    /** An unrecognized event's open entry (`ReviewAction` 0): its appointment opens. */
    @JvmStatic
    fun relay(appointmentId: String, onOpenAppointment: (String) -> Unit): Any {
        onOpenAppointment(appointmentId)
        return Unit
    }
}
