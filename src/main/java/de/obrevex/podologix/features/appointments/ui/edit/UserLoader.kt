/*
 * Fetches the settings of the given user from the view model's settings repository, suspending
 * until they arrive.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import kotlinx.coroutines.CoroutineScope
import model.Settings

class UserLoader(private val viewModel: AppointmentEditViewModel, private val userId: String) {
    suspend operator fun invoke(scope: CoroutineScope): Settings {
        return viewModel.settingsRepository.getByUser(userId)
    }
}
