/*
 * Draws the appointment review card body from a captured count, a text color and two click
 * callbacks. Invoking the class with a ColumnScope calls the private composable below. That
 * composable stacks a title formatted with the count, a subtitle and a right-aligned row of two
 * TextButtons. The first button calls onSpaeterClick and shows DismissButtonContent; the second
 * calls onPruefenClick and shows ActionButtonContent, both in the same color.
 */
package de.obrevex.podologix.app

import obf.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Yc
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2

// Card content: title with the number of appointments, subtitle and the two actions.
class ReviewCardContent(
    private val anzahl: Int,
    private val contentColor: Color,
    private val onSpaeterClick: () -> Unit,
    private val onPruefenClick: () -> Unit,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) =
        de.obrevex.podologix.app.ReviewCardContent(
            columnScope = columnScope,
            anzahl = anzahl,
            contentColor = contentColor,
            onSpaeterClick = onSpaeterClick,
            onPruefenClick = onPruefenClick,
        )
}

@Composable
private fun ReviewCardContent(
    columnScope: ColumnScope,
    anzahl: Int,
    contentColor: Color,
    onSpaeterClick: () -> Unit,
    onPruefenClick: () -> Unit,
) {
    // Applies 16 dp of padding on all sides of the whole card body.
    Column(modifier = Modifier.padding(16.dp)) {
        // anzahl is the only format argument passed to x_2.P, so with anzahl = 3 the title
        // resource is filled with 3.
        Text(
            text = x_2.P(
                AppStringResources.home_appointment_review_title,
                arrayOf<Any>(anzahl),
                currentComposer,
            ),
            color = contentColor,
            style = (Yc.a.current as androidx.compose.material3.Typography).i,
        )
        // The subtitle takes no arguments and uses the k style of the same Typography that the
        // title reads i from.
        Text(
            text = x_2.Q(currentComposer, AppStringResources.home_appointment_review_subtitle),
            color = contentColor,
            style = (Yc.a.current as androidx.compose.material3.Typography).k,
        )
        // Arrangement.End pushes both buttons to the right edge, and the 8 dp top padding spaces
        // them from the subtitle.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            TextButton(onClick = onSpaeterClick) {
                // this is the TextButton's RowScope, handed to the label class as its rowScope.
                DismissButtonContent(contentColor)(this)
            }
            TextButton(onClick = onPruefenClick) {
                ActionButtonContent(contentColor)(this)
            }
        }
    }
}
