package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import authresources.AuthStringIds

/** Inhalt des Buttons, der die Zwei-Faktor-Anmeldung abschliesst. */
internal val FinishButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(AuthStringIds.auth_two_factor_finish_button))
}
