/*
 * Builds the label content of the accept-selected button as a row-scoped composable lambda.
 */
package de.obrevex.podologix.features.caldav.ui.review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R

/**
 * selectedCount is read from uiState.value each time the lambda composes, not when the lambda is
 * built.
 */
internal fun AcceptSelectedButtonContent(uiState: State<CalDavReviewUiState>): @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.caldav_review_accept_selected, uiState.value.selectedCount))
}
