/*
 * Fills a card's column by calling Z5.a with two pieces of content, the headline and the
 * subtitle-plus-match text, each wrapped through h_2.e under its own fixed integer key, plus a
 * lambda from ListComposables.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.customers.ui.list

import obf.*

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Z5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.h_2
import de.obrevex.podologix.core.common.suche.HiddenMatch

class CustomerCardContent(
    private val headline: String,
    private val subtitle: String?,
    private val treffer: HiddenMatch?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(`$this$Card`: ColumnScope, composer: Composer, `$changed`: Int) {
        // Bits 0 and 4 are tested together. With $changed = 16 the masked value is 16, so only N()
        // runs if x() is also true. With $changed = 17 or 0 the content is always built.
        if (`$changed` and 0x11 == 16 && (composer as ComposerImpl).x()) {
            (composer as ComposerImpl).N()
        } else {
            // New HeadlineText and CustomerMatchText instances are created from the constructor
            // values on every pass through this branch.
            Z5.a(
                h_2.e(-631778281, HeadlineText(headline), composer),
                null,
                null,
                h_2.e(542313498, CustomerMatchText(subtitle, treffer), composer),
                null,
                ListComposables.INSTANCE.`getLambda_3$customers_release`(),
                null,
                0.0f,
                0.0f,
                composer,
                199686,
                470,
            )
        }
    }
}
