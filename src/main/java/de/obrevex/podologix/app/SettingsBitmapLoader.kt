/*
 * Hands the settings' logo bytes, or null when settings are null, to the view model's decodeLogo.
 */
package de.obrevex.podologix.app

import android.graphics.Bitmap
import de.obrevex.podologix.core.common.model.Einstellungen as Settings

internal class SettingsBitmapLoader(private val viewModel: HomeViewModel) {
    suspend fun load(settings: Settings?): Bitmap? = viewModel.decodeLogo(settings?.logoBytes)
}
