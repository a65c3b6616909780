package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import authresources.AuthStringIds

/** The two-factor setup screen's shared contents that its Kotlin pieces name (the Java holder's `lambda_1`). */
object ComposableSingletonsTwoFactorScreen {
    /** The copy-secret button's label. */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(androidx.work.impl.x_2.Q(currentComposer, AuthStringIds.auth_two_factor_secret_copy))
    }
}
