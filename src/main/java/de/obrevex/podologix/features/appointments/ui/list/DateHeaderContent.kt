package de.obrevex.podologix.features.appointments.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.github.skydoves.colorpicker.compose.m_2
import kotlinx.datetime.LocalDate

internal class DateHeaderContent(
    private val date: LocalDate,
) {
    /**
     * Header row for one calendar date; it holds no state of its own.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        m_2.e(date)
    }
}
