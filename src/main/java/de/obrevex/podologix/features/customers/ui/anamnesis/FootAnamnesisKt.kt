/*
 * Shows both feet side by side and turns touches on them into add or remove requests for anamnesis
 * points. FeetAnamnesis builds one FootColumn per foot and tags each callback with the side;
 * FootColumn stacks a sized PointsSilhouette over a fixed-height label. PointsSilhouette removes a
 * point when a press lands within hitRadius of it, and otherwise reports the press as fractions of
 * its box. FootSilhouetteContent draws the markers from those same fractions.
 */
@file:JvmName("FootAnamnesisKt")

package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.AnamnesisSide
import de.obrevex.podologix.core.common.model.FussPunkt as FootPoint
import app.model.FussPunkte
import app.model.pointsForAnsicht
import app.res.strings.AppStringIds

/**
 * Serves as the row height in FeetAnamnesis, not as a width.
 */
internal val silhouetteWidth = 440.dp
/**
 * Width over height for each silhouette box, applied by aspectRatio in FootColumn.
 */
internal val silhouetteAspectRatio = 0.42428505f
internal val markerSize = 28.dp

// leaves room for markers sitting on the silhouette's edge
internal val silhouettePadding = markerSize / 2 + 12.dp
/**
 * In pixels, checked against squared pixel distances to marker centres.
 */
internal val hitRadius = 48f
internal val labelHeight = 24.dp

/**
 * pointerInput restarts whenever points or selectionHandler change, so hit tests use the current
 * list; selectionHandler is used here only as that key.
 */
@Composable
fun PointsSilhouette(
    isLeft: Boolean,
    ansicht: AnamnesisSide,
    label: String,
    points: ArrayList<IndexedValue<FootPoint>>,
    selectionHandler: Any?,
    onPointAdded: (Float, Float) -> Unit,
    onPointRemoved: (Int) -> Unit,
    modifier: Modifier,
) {
    val silhouetteColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().pointerInput(points, selectionHandler) {
            // Pixel size is read once when the pointer coroutine starts, and point fractions are
            // scaled by it.
            val boxWidth = size.width.toFloat()
            val boxHeight = size.height.toFloat()

            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    // Only the first pointer, only finger touches and only fresh unconsumed
                    // presses count; mouse, stylus, moves and releases are skipped.
                    val change = event.changes.firstOrNull() ?: continue
                    if (change.type != PointerType.Touch) continue
                    if (!change.changedToDown()) continue
                    if (change.isConsumed) continue

                    val pos = change.position

                    // The first point in list order within hitRadius wins. Example: point (0.5,
                    // 0.25) in a 400×900 px box lies at (200, 225); a press at (230, 250) gives
                    // 30²+25² = 1525 ≤ 48² = 2304, so that point is removed.
                    val clicked = points.firstOrNull { (_, p) ->
                        val px = (p.x * boxWidth).toFloat()
                        val py = (p.y * boxHeight).toFloat()
                        val dx = pos.x - px
                        val dy = pos.y - py
                        dx * dx + dy * dy <= hitRadius * hitRadius
                    }
                    if (clicked != null) {
                        // The continue below means a press that removes a point never also adds
                        // one at the same spot.
                        change.consume()
                        onPointRemoved(clicked.index)
                        continue
                    }

                    // Clamped so the stored fractions stay in 0..1; for example, x = 410 in a 400
                    // px box gives 1.
                    val xRatio = (pos.x / boxWidth).coerceIn(0f, 1f)
                    val yRatio = (pos.y / boxHeight).coerceIn(0f, 1f)
                    change.consume()
                    onPointAdded(xRatio, yRatio)
                }
            }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        FootSilhouetteContent(isLeft, ansicht, label, silhouetteColor, points, density)
    }
}

@Composable
private fun FootColumn(
    isLeft: Boolean,
    ansicht: AnamnesisSide,
    label: String,
    points: ArrayList<IndexedValue<FootPoint>>,
    selectionHandler: Any?,
    onPointAdded: (Float, Float) -> Unit,
    onPointRemoved: (Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the silhouette the column height the label leaves, and aspectRatio then
        // holds its width-to-height ratio.
        PointsSilhouette(
            isLeft = isLeft,
            ansicht = ansicht,
            label = label,
            points = points,
            selectionHandler = selectionHandler,
            onPointAdded = onPointAdded,
            onPointRemoved = onPointRemoved,
            modifier = Modifier.weight(1f).aspectRatio(silhouetteAspectRatio).padding(silhouettePadding),
        )
        Box(
            modifier = Modifier.height(labelHeight).padding(top = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
fun FeetAnamnesis(
    fussPunkte: FussPunkte,
    selectionHandler: Any?,
    onPointAdded: (Boolean, Float, Float) -> Unit,
    onPointRemoved: (Boolean, Int) -> Unit,
    modifier: Modifier = Modifier,
    ansicht: AnamnesisSide,
) {
    // SpaceEvenly spreads the two columns across the full width.
    Row(
        modifier = modifier.fillMaxWidth().height(silhouetteWidth).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Per-foot lambdas fix the side flag, true for left and false for right, before calling
        // the shared callbacks.
        FootColumn(
            isLeft = true,
            ansicht = ansicht,
            label = stringResource(AppStringIds.anamnesis_left_foot),
            points = pointsForAnsicht(fussPunkte.left, ansicht),
            selectionHandler = selectionHandler,
            onPointAdded = { x, y -> onPointAdded(true, x, y) },
            onPointRemoved = { index -> onPointRemoved(true, index) },
        )
        FootColumn(
            isLeft = false,
            ansicht = ansicht,
            label = stringResource(AppStringIds.anamnesis_right_foot),
            points = pointsForAnsicht(fussPunkte.right, ansicht),
            selectionHandler = selectionHandler,
            onPointAdded = { x, y -> onPointAdded(false, x, y) },
            onPointRemoved = { index -> onPointRemoved(false, index) },
        )
    }
}
