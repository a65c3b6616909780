/*
 * Shows two sync status rows, each passed to h with a label from a string id. The first row gives
 * the time of the last successful sync, and the second gives how many operations are pending.
 */
package de.obrevex.podologix.features.settings.ui

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.work.impl.Q
import app.strings.StringIds
import com.github.skydoves.colorpicker.compose.h

/**
 * Displays sync status information.
 * Shows last successful sync time and pending operations count.
 */
@Composable
internal fun SyncStatusSectionContent(lastSuccessTimestamp: Long?, pendingOperations: Int) {
    Column {
        h(
            label = Q(StringIds.sync_status_last_success),
            value =
                lastSuccessTimestamp?.let {
                    // Short localized style, using the device's default locale and time zone. A
                    // null timestamp skips this and shows the "never" text instead.
                    val formatter =
                        DateTimeFormatter
                            .ofLocalizedDateTime(FormatStyle.SHORT)
                            .withLocale(Locale.getDefault())
                            .withZone(ZoneId.systemDefault())
                    // The timestamp is read as milliseconds since the epoch and printed in local
                    // time.
                    formatter.format(Instant.ofEpochMilli(it))
                } ?: Q(StringIds.sync_status_last_success_never),
        )
        // The count is shown as a plain integer string, with no locale-specific grouping.
        h(
            label = Q(StringIds.sync_status_pending_operations),
            value = pendingOperations.toString(),
        )
    }
}
