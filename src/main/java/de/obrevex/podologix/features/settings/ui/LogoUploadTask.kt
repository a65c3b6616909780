/*
 * Decodes the chosen logo on the IO dispatcher, stores the bytes in the current settings through
 * saveSettings, and reports problems through logoUploadError. Every state change is a
 * compare-and-set retry loop that copies the latest value, so concurrent changes to other fields
 * are kept.
 */
package de.obrevex.podologix.features.settings.ui

import android.net.Uri
import de.obrevex.podologix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun SettingsViewModel.uploadLogo(uri: Uri) {
    val state = uiState
    
    while (true) {
        val current = state.value
        if (state.compareAndSet(current, current.copy(logoUploadError = null))) break
    }

    try {
        val resized = withContext(Dispatchers.IO) { decodeLogo(uri) }

        if (resized == null) {
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(logoUploadError = R.string.settings_logo_upload_error))) break
            }
            return
        }

        Timber.d("SettingsViewModel: logo resized to %d bytes", resized.size)

        // With no settings loaded, it returns without setting an error.
        val base = state.value.settings ?: return
        val updated = base.copy(logoBytes = resized)
        val saved = saveSettings(updated, true)
        // When saving fails, neither settings nor the error is changed here.
        if (saved) {
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(settings = updated, logoUploadError = null))) break
            }
        }
    } catch (e: Exception) {
        Timber.e(e, "SettingsViewModel: logo upload failed")
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(logoUploadError = R.string.settings_logo_upload_error))) break
        }
    }
}
