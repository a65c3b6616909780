package de.obrevex.podologix.features.caldav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.obrevex.podologix.core.sync.caldav.CalDavCalendar

/**
 * Button content showing the calendar's display name, or its URL when it has none.
 */
class CalendarButtonContent(
    private val calendar: CalDavCalendar,
) : @Composable (RowScope) -> Unit {
    /**
     * The scope is not used. The class only exists to fit the RowScope slot signature of a button.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Falls back to the URL when the display name is null. An empty display name is still
        // shown as is.
        Text(text = calendar.displayName ?: calendar.url)
    }
}
