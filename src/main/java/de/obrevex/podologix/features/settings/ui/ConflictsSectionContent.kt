/*
 * Lays out sync conflicts in a column, in list order, passing each one to f. An empty list gives
 * an empty column.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.github.skydoves.colorpicker.compose.f
import de.obrevex.podologix.core.sync.SyncConflict

/**
 * Displays sync conflicts, one entry per conflict.
 */
@Composable
internal fun ConflictsSectionContent(conflicts: List<SyncConflict>) {
    Column {
        conflicts.forEach { conflict ->
            f(conflict = conflict)
        }
    }
}
