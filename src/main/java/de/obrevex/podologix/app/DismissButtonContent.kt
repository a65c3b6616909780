/*
 * Holds a text color and, when invoked with a RowScope, calls the private composable below. That
 * composable shows the text x_2.Q returns for home_appointment_review_dismiss in that color.
 * ReviewCardContent places it in its first TextButton, which is bound to onSpaeterClick.
 */
package de.obrevex.podologix.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.work.impl.x_2

// Label of the "later" button on the appointment review card.
class DismissButtonContent(
    private val contentColor: Color,
) {

    /**
     * The fully qualified name selects the private top-level function, not this class's
     * constructor, which has the same simple name.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) =
        de.obrevex.podologix.app.DismissButtonContent(
            rowScope = rowScope,
            contentColor = contentColor,
        )
}

@Composable
private fun DismissButtonContent(
    rowScope: RowScope,
    contentColor: Color,
) {
    Text(
        text = x_2.Q(currentComposer, AppStringResources.home_appointment_review_dismiss),
        color = contentColor,
    )
}
