/*
 * Supplies the content lambda of the password-change cancel button. Given a button scope, the
 * composer and an int, it emits one text element holding the localized
 * settings_change_password_cancel string, or nothing when the skip check passes.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Gb
import app.strings.StringIds as Strings
import obf.*

/**
 * Cancel button content for changing the password.
 */
object ChangePasswordCancelButtonContent :
    (androidx.compose.foundation.layout.N1_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        textButtonScope: androidx.compose.foundation.layout.N1_2,
        composer: androidx.compose.runtime.r,
        i: Int
    ) {
        // The skip path needs both conditions: i masked with 17 must equal exactly 16, and x()
        // must return true. When both hold, N() is called instead of emitting the text.
        if (((i and 17) == 16) && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
            return
        }

        Gb.b(
            androidx.work.impl.x_2.Q(composer, Strings.settings_change_password_cancel),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
