/*
 * Copies each emitted user, null included, into the UI state's user field, replacing whatever was
 * there.
 */
package de.obrevex.podologix.features.settings.ui

import kotlinx.coroutines.flow.update
import app.model.User

class SettingsUserCollector(private val viewModel: SettingsViewModel) : suspend (User?) -> Unit {
    override suspend fun invoke(value: User?) {
        viewModel.uiState.update {
            it.copy(user = value)
        }
    }
}
