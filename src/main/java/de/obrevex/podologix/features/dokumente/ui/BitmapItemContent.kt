/*
 * Draws one page bitmap from the held list as a lazy-list item: the caller passes the item index,
 * and the matching bitmap is shown at full width.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Listeneintrag mit einem Seitenbild: volle Breite, unten Abstand, mit kleinen Ecken
 * zugeschnitten auf weissem Grund.
 */
internal class BitmapItemContent(private val items: List<Bitmap>)
{
    /**
     * As an operator, the instance can be called like a function with the item scope and index.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
    {
        // The index must lie within items, or the list lookup throws.
        val bitmap = items[index]
        // Because clipping comes before background, the white fill takes the small rounded shape;
        // FillWidth scales the height to keep the aspect ratio.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = 8.dp)
                .clip(MaterialTheme.shapes.small)
                .background(Color.White),
            contentScale = ContentScale.FillWidth
        )
    }
}
