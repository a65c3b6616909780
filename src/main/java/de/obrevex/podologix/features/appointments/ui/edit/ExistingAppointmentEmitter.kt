package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.coroutines.CoroutineScope
import app.model.Appointment

/**
 * Löscht den bestehenden Termin, falls vorhanden, und meldet danach das Ereignis
 */
class ExistingAppointmentEmitter(private val existing: Appointment?, private val viewModel: AppointmentEditViewModel) {

    /**
     * The repository delete finishes before the event is emitted, so listeners never see the old
     * appointment still stored.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        existing?.let { viewModel.appointmentRepository.deleteAppointment(it) }
        viewModel.eventChannel.emit(Unit)
    }
}
