@file:JvmName("BackupKeyCopyAction")

package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.m_2
import app.strings.StringIds

/**
 * Text button that copies the backup key to the clipboard.
 */
@Composable
private fun BackupKeyCopyAction(backupKey: String) {
    // The context is read during composition because the click handler runs outside it.
    val context = LocalContext.current
    // The label is resolved here so the non-composable copy helper receives plain text.
    val clipboardLabel = stringResource(StringIds.settings_backup_key_clipboard_label)
    TextButton(onClick = { copyBackupKey(context, clipboardLabel, backupKey) }) {
        Icon(imageVector = MdiContentCopy, contentDescription = null, modifier = Modifier.size(16.dp))
    }
}

/** The copy click (R8's `ContextAction` default kind), which the backup key dialog's copy button runs. */
fun copyText(context: android.content.Context, clipboardLabel: String, backupKey: String): Any =
    copyBackupKey(context, clipboardLabel, backupKey)

 /**
  * Resolves the confirmation text from the given context and hands label, key and text to the copy
  * helper.
  */
 internal fun copyBackupKey(context: android.content.Context, clipboardLabel: String, backupKey: String) {
  val toast = context.getString(StringIds.settings_backup_key_copied)
  m_2.Y(context, clipboardLabel, backupKey, toast, 4)
 }

/** The copy icon the backup key's copy action draws (in no file): Filled.ContentCopy. */
internal val MdiContentCopy: androidx.compose.ui.graphics.vector.ImageVector
    get() = kotlinx.serialization.json.internal.W_2.g()
