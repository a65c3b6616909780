package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import authresources.AuthStringIds

/** Content slot for the [androidx.compose.material3.OutlinedButton] that copies the backup key. */
val CopyBackupKeyButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Filled.ContentCopy,
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp),
    )
    Text(androidx.work.impl.x_2.Q(currentComposer, AuthStringIds.auth_backup_key_copy))
}
