/*
 * Decodes the settings' logo on the IO dispatcher, then writes the settings, logo and practice
 * name into the view model's state in a single update.
 */
package de.obrevex.podologix.app

import android.graphics.Bitmap
import de.obrevex.podologix.core.common.model.Einstellungen as Settings
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BitmapStateUpdater(private val viewModel: HomeViewModel) {

    suspend fun update(settings: Settings?) {
        val logo: Bitmap? = withContext(AppDispatchers.io) {
            SettingsBitmapLoader(viewModel).load(settings)
        }
        // A blank or missing practice name is stored as null.
        val practiceName = settings?.praxisName?.takeIf { it.isNotBlank() }
        viewModel.uiState.update {
            it.copy(settings = settings, customLogo = logo, practiceName = practiceName)
        }
    }
}
