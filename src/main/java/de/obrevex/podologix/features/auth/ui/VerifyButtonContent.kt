/*
 * Supplies the verify button's row content, which is a 24dp progress indicator tinted onPrimary
 * while isVerifying is true and the localized activate label otherwise. isVerifying is a plain
 * Boolean captured at construction, so the content changes only when a new instance is created
 * with a different value.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import authresources.AuthStringIds

class VerifyButtonContent(private val isVerifying: Boolean) {
    @Composable
    fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if (this.isVerifying) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp,
            )
        } else {
            Text(x_2.Q(composer, AuthStringIds.auth_two_factor_activate_button))
        }
    }
}
