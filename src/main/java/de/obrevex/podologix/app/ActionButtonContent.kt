/*
 * Holds a text color and, when invoked with a RowScope, calls the private composable below. That
 * composable shows the text x_2.Q returns for home_appointment_review_action in that color.
 * ReviewCardContent uses it as the label of its second TextButton.
 */
package de.obrevex.podologix.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.work.impl.x_2

// Label of the "review" button on the appointment review card.
class ActionButtonContent(
    private val contentColor: Color,
) {

    /**
     * The fully qualified name selects the private top-level function, not this class's
     * constructor, which has the same simple name.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) =
        de.obrevex.podologix.app.ActionButtonContent(
            rowScope = rowScope,
            contentColor = contentColor,
        )
}

@Composable
private fun ActionButtonContent(
    rowScope: RowScope,
    contentColor: Color,
) {
    Text(
        text = x_2.Q(currentComposer, AppStringResources.home_appointment_review_action),
        color = contentColor,
    )
}
