/*
 * Renders a list of monthly work entries as one column, with one row per entry: a weighted text
 * column holding the formatted date and the title on the left, and a status label on the right.
 * invoke either skips through N() or builds the nodes in a fixed nesting: the outer column, then
 * for each entry an optional G8.f separator, a row, the text column and the status text. Every X()
 * that opens a node is closed by a later p(true), and every T(key) group is closed by a p(false),
 * so this call order must be kept when editing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import checks.Requirements
import de.obrevex.podologix.core.database.statistik.MonthlyWorkEntry
import app.model.AttendanceStatus as AppointmentAttendance
import app.model.AppointmentType
import obf.*
import outline.ComposeOutlines
import res.Strings
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds the entries to show, which are read in order on every call of invoke; an empty list still
 * builds the outer column but adds no rows.
 */
class EntriesSectionContent(
    private val entries: List<MonthlyWorkEntry>,
) : (c0_2, r?, Int) -> Unit {
    override fun invoke(
        sectionScope: c0_2,
        composer: r?,
        changed: Int,
    ) {
        // The body is skipped only when changed has bit 0x10 set and bit 0x01 clear and the
        // composer's x() returns true. For example, changed = 16 gives 16 and 0x11 = 16, so it may
        // skip, while changed = 17 gives 17, so the full path runs.
        if ((changed and 0x11) == 16 && (composer as y_2).x()) {
            composer.N()
        } else {
            val columnModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a)
            val columnPolicy = Z_2.a(F_2.c, androidx.compose.ui.g_2.a.getStart(), composer, 0)
            val composerImpl = composer as y_2
            val columnKeyHash = composerImpl.R
            val columnLocals = composerImpl.m()
            val columnMaterialized = androidx.compose.ui.v_2.e(composer, columnModifier)
            val columnNodeFactory = androidx.compose.ui.node.t_2.f
            val columnConstructor = columnNodeFactory.getConstructor()
            // Computed once here and reused by the row and text column checks below; when
            // composerImpl.b is not a c_2, b_2.r() runs and a NullPointerException is thrown
            // before that level's node is opened.
            val hasApplier = composerImpl.b is androidx.compose.runtime.c_2
            if (!hasApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            // Outer column holding all entries
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(columnConstructor)
            } else {
                composerImpl.h0()
            }
            val setColumnKeyHash =
                ComposeOutlines.setColumnPolicy(columnNodeFactory, composer, columnPolicy, composer, columnLocals)
            // The key hash is updated when Q is set or when the value read by H() differs from the
            // hash captured before the node was opened.
            if (composerImpl.Q || composerImpl.H() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
            }
            androidx.compose.runtime.b_2.w(composer, columnMaterialized, columnNodeFactory.getSetModifier())
            // Built once per call and shared by all rows; the pattern prints the default locale's
            // weekday abbreviation, a comma, then the day and the month as two digits each
            // followed by a dot, so day 5 shows as 05.
            val dayFormatter = DateTimeFormatter.ofPattern("EEE, dd.MM.", Locale.getDefault())
            // This group encloses the whole loop and is closed by the p(false) after it.
            composerImpl.T(1878715888)
            entries.forEachIndexed { index, entry ->
                composerImpl.T(1878716049)
                // The separator goes only between entries, so n entries get n - 1 separators and a
                // single entry gets none.
                if (index > 0) {
                    G8.f(
                        androidx.compose.foundation.layout.b_2.u(androidx.compose.ui.u_2.a_3, 0.0f, 8f, 1),
                        0.0f,
                        0L,
                        composer,
                        6,
                        6,
                    )
                }
                // Closes the separator group opened at the start of this iteration, including on
                // the first entry where no separator was drawn.
                composerImpl.p(false)

                // Row: date and title on the left, status on the right
                val modifierCompanion = androidx.compose.ui.u_2.a_3
                val rowModifier = modifierCompanion.then(P1_2.a)
                val rowArrangement = F_2.g
                val alignment = androidx.compose.ui.g_2.a
                // Row items are centered vertically, so the one-text status stays level with the
                // two-text date and title block.
                val rowPolicy = K1_2.a(rowArrangement, alignment.getCenterVertically(), composer, 54)
                val rowKeyHash = composerImpl.R
                val rowLocals = composerImpl.m()
                val rowMaterialized = androidx.compose.ui.v_2.e(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.t_2.f
                val rowConstructor = nodeFactory.getConstructor()
                if (!hasApplier) {
                    androidx.compose.runtime.b_2.r()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.Q) {
                    composerImpl.l(rowConstructor)
                } else {
                    composerImpl.h0()
                }
                val setRowKeyHash = ComposeOutlines.setRowPolicy(nodeFactory, composer, rowPolicy, composer, rowLocals)
                if (composerImpl.Q || composerImpl.H() != rowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
                }
                androidx.compose.runtime.b_2.w(composer, rowMaterialized, nodeFactory.getSetModifier())
                if (!(1.0f > 0.0)) {
                    Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // A weight of 1.0 with fill set gives the text column the width left over by the
                // status label, which keeps the status at the row's end.
                val weightModifier =
                    modifierCompanion.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                val textColumnPolicy = Z_2.a(F_2.c, alignment.getStart(), composer, 0)
                val textColumnKeyHash = composerImpl.R
                val textColumnLocals = composerImpl.m()
                val textColumnMaterialized = androidx.compose.ui.v_2.e(composer, weightModifier)
                val textColumnConstructor = nodeFactory.getConstructor()
                if (!hasApplier) {
                    androidx.compose.runtime.b_2.r()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.Q) {
                    composerImpl.l(textColumnConstructor)
                } else {
                    composerImpl.h0()
                }
                val setTextColumnKeyHash =
                    ComposeOutlines.setColumnPolicy(nodeFactory, composer, textColumnPolicy, composer, textColumnLocals)
                if (composerImpl.Q || composerImpl.H() != textColumnKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        textColumnKeyHash,
                        composerImpl,
                        textColumnKeyHash,
                        setTextColumnKeyHash,
                    )
                }
                androidx.compose.runtime.b_2.w(composer, textColumnMaterialized, nodeFactory.getSetModifier())
                // The entry date goes through x_2.V before formatting, so the single shared
                // formatter produces the label for every row.
                val dayText = x_2.V(entry.date).format(dayFormatter)
                val typography = Yc.a
                val dayStyle = (composerImpl.k(typography) as Wc).l
                val colorScheme = c1_2.a
                Gb.b(
                    dayText,
                    null,
                    (composerImpl.k(colorScheme) as Z0).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    dayStyle,
                    composer,
                    0,
                    0,
                    65530,
                )

                // A null or blank title, such as one made only of spaces, falls back to the
                // untitled label.
                val title = entry.title?.takeIf { it.isNotBlank() }
                composerImpl.T(-658718663)
                val titleText = title ?: x_2.Q(composer, Strings.monthly_report_entry_untitled)
                composerImpl.p(false)
                Gb.b(
                    titleText,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.k(typography) as Wc).k,
                    composer,
                    0,
                    0,
                    65534,
                )
                // Closes the text column opened with X() above; the row stays open until the
                // status text has been added.
                composerImpl.p(true)

                // Status: attendance if set, otherwise the duration
                composerImpl.T(-477772308)
                // The attendance decides the label: null shows the duration, while CANCELLED and
                // NO_SHOW show their own fixed labels.
                val attendance = entry.attendance
                val statusText: String =
                    when (attendance) {
                        null -> {
                            composerImpl.T(-1965500688)
                            val durationMinutes = entry.durationMinutes
                            val durationLabel =
                                if (durationMinutes <= 0L) {
                                    composerImpl.T(-800964271)
                                    val noDuration =
                                        x_2.Q(composerImpl, Strings.monthly_report_entry_no_duration)
                                    composerImpl.p(false)
                                    noDuration
                                } else {
                                    composerImpl.T(-800879238)
                                    composerImpl.T(-1965496843)
                                    // Only HOUSE_VISIT entries get a suffix, a space followed by
                                    // the marker; every other type appends an empty string.
                                    val houseVisitMarker =
                                        if (entry.type == AppointmentType.HOUSE_VISIT) {
                                            " " +
                                                x_2.Q(
                                                    composerImpl,
                                                    Strings.monthly_report_entry_house_visit_marker,
                                                )
                                        } else {
                                            ""
                                        }
                                    composerImpl.p(false)
                                    // The minutes count is the only format argument, and the
                                    // marker is appended after formatting, so 45 minutes on a
                                    // house visit becomes the formatted text for 45, then a space,
                                    // then the marker.
                                    val minutesLabel =
                                        x_2.P(
                                            Strings.monthly_report_entry_minutes,
                                            arrayOf<Any?>(durationMinutes),
                                            composerImpl,
                                        ) + houseVisitMarker
                                    composerImpl.p(false)
                                    minutesLabel
                                }
                            composerImpl.p(false)
                            durationLabel
                        }

                        AppointmentAttendance.CANCELLED -> {
                            composerImpl.T(-1965506113)
                            val cancelledLabel = x_2.Q(composerImpl, Strings.monthly_report_entry_cancelled)
                            composerImpl.p(false)
                            cancelledLabel
                        }

                        AppointmentAttendance.NO_SHOW -> {
                            composerImpl.T(-1965503139)
                            val noShowLabel = x_2.Q(composerImpl, Strings.monthly_report_entry_no_show)
                            composerImpl.p(false)
                            noShowLabel
                        }

                        else -> {
                            // Any other attendance value ends here: the group is closed and
                            // NoWhenBranchMatchedException is thrown, so a new attendance value
                            // needs its own branch above.
                            composerImpl.T(-1965507630)
                            composerImpl.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                composerImpl.p(false)
                val statusStyle = (composerImpl.k(typography) as Wc).m
                val statusColor: Long
                // Rows with an attendance use color w of the scheme and duration rows use color q,
                // which sets cancelled and no-show entries apart from normal ones.
                if (attendance != null) {
                    composerImpl.T(360804434)
                    statusColor = (composerImpl.k(colorScheme) as Z0).w
                    composerImpl.p(false)
                } else {
                    composerImpl.T(360896814)
                    statusColor = (composerImpl.k(colorScheme) as Z0).q
                    composerImpl.p(false)
                }
                Gb.b(
                    statusText,
                    null,
                    statusColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    statusStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                // Closes the row; the outer column stays open for the next entry.
                composerImpl.p(true)
            }
            // The p(false) closes the group around the loop, and the p(true) then closes the outer
            // column opened before the loop.
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
