/*
 * Draws one tinted foot silhouette filling its box and, on top of it, a round coloured marker with
 * a short label for each point. Marker positions come from each point's fractions times the box
 * constraints. PointsSilhouette uses the same scaling for hit tests, so a drawn marker sits where
 * a press removes it.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AnamnesisSide
import de.obrevex.podologix.core.common.model.FussPunkt as FootPoint

@Composable
internal fun BoxWithConstraintsScope.FootSilhouetteContent(
    isLeft: Boolean,
    ansicht: AnamnesisSide,
    label: String,
    silhouetteColor: Color,
    points: List<IndexedValue<FootPoint>>,
    density: Density,
) {
    // These pixel bounds are what the point fractions scale against before conversion to dp.
    val maxWidthPx = constraints.maxWidth.toFloat()
    val maxHeightPx = constraints.maxHeight.toFloat()
    Image(
        painter = painterResource(footSilhouetteDrawable(isLeft, ansicht)),
        contentDescription = label,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(silhouetteColor),
    )
    for ((_, point) in points) {
        // point coordinates are fractions of the silhouette size; the marker is centered on them
        val markerX = with(density) { (point.x * maxWidthPx).toFloat().toDp() } - markerSize / 2
        val markerY = with(density) { (point.y * maxHeightPx).toFloat().toDp() } - markerSize / 2
        // colorHex is read by toLongOrNull and cut by toInt to its low 32 bits, which Color(Int)
        // takes as ARGB. A missing or unparsable value falls back to gray.
        val markerColor = point.colorHex?.toLongOrNull()?.toInt()?.let { Color(it) } ?: Color.Gray
        // Clipping before the background makes the fill round, and the 2 dp white border sets
        // markers apart from the tinted silhouette.
        Box(
            modifier = Modifier
                .offset(markerX, markerY)
                .size(markerSize)
                .clip(CircleShape)
                .background(markerColor)
                .border(2.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = point.label,
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}
