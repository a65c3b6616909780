/*
 * Saves each emitted language code to the private "podologix_locale" preferences under
 * "language_code", then calls the supplied callback.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class LanguageCodeStore(
    private val context: Context,
    private val onRecreate: () -> Unit
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        context.getSharedPreferences("podologix_locale", Context.MODE_PRIVATE)
            .edit().putString("language_code", value).apply()
        onRecreate()
    }
}
