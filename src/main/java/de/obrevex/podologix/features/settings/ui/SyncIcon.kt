/*
 * Draws a circular two-arrow sync icon with the Material3 Icon. The vector is built on first use
 * and kept in MaterialIcons.syncIcon so later compositions reuse it, and SyncIconContent wraps the
 * call as a composable lambda.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons.MaterialIcons

/**
 * Filled sync icon.
 */
object SyncIcon {

	@Composable
	operator fun invoke() {
		val icon = MaterialIcons.syncIcon ?: buildSyncIcon().also {
			MaterialIcons.syncIcon = it
		}
		// A null contentDescription marks the icon as decorative for accessibility, so the
		// enclosing control has to carry the label.
		Icon(imageVector = icon, contentDescription = null)
	}

	/**
	 * Builds the "Filled.Sync" vector; the result is cached in [MaterialIcons.syncIcon].
	 */
	private fun buildSyncIcon(): ImageVector = ImageVector.Builder(
		name = "Filled.Sync",
		defaultWidth = 24.0.dp,
		defaultHeight = 24.0.dp,
		viewportWidth = 24.0f,
		viewportHeight = 24.0f,
	).path(
		fill = SolidColor(Color.Black),
		fillAlpha = 1.0f,
		stroke = null,
		strokeAlpha = 1.0f,
		strokeLineWidth = 1.0f,
		strokeLineCap = StrokeCap.Butt,
		strokeLineJoin = StrokeJoin.Bevel,
		strokeLineMiter = 1.0f,
	) {
		// Upper half: from (12,4) up to the tip at (12,1), then the head via (8,5) and (12,9) to
		// (12,6), then a quarter arc around (12,12) to (18,12) and on to (17.3,14.8).
		moveTo(12.0f, 4.0f)
		lineTo(12.0f, 1.0f)
		lineTo(8.0f, 5.0f)
		lineToRelative(4.0f, 4.0f)
		lineTo(12.0f, 6.0f)
		curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
		curveToRelative(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f)
		lineToRelative(1.46f, 1.46f)
		curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f)
		curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
		close()
		// The lower half is the upper one turned 180 degrees about (12,12), ending with the arrow
		// head at (16,19).
		moveTo(12.0f, 18.0f)
		curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
		curveToRelative(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f)
		lineTo(5.24f, 7.74f)
		curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f)
		curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
		verticalLineToRelative(3.0f)
		lineToRelative(4.0f, -4.0f)
		lineToRelative(-4.0f, -4.0f)
		verticalLineToRelative(3.0f)
		close()
	}.build()
}

/** The icon as composable content (SettingsLambdaRegistry's lambda_6: the sync-now button's icon). */
val SyncIconContent: @Composable () -> Unit = { SyncIcon() }
