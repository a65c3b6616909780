/*
 * Builds the next-appointment content of the customer detail screen as a function object taking
 * (c0_2, r, Int), which the caller invokes with its composer. A null appointment leads to a
 * centered column that hands the noAppointmentsIcon, the customer_no_upcoming_appointments string
 * and a create button to F5.b, Gb.b and G8.k. A present appointment leads to a header row with the
 * customer_next_appointment_title string and the appointment type, then the start date, start
 * time, optional title and description, and a row of edit, create and show-all buttons. The
 * callbacks are only forwarded; the edit click and both formatters are kept through composerImpl's
 * H/e0 slots.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.F5
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.g_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.text.font.w_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import compose.NodeSetup
import icons.AppIcons
import app.model.Appointment
import obf.*
import resources.Strings
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarActionLambda
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * nextAppointment decides between the two branches of invoke; onCreateAppointment is wired in
 * both, while onEditAppointment (called with the appointment id) and onShowAllAppointments are
 * reachable only when an appointment is present.
 */
class NextAppointmentSection(
    private val nextAppointment: Appointment?,
    private val onCreateAppointment: () -> Unit,
    private val onEditAppointment: (String) -> Unit,
    private val onShowAllAppointments: () -> Unit
) : (c0_2, r, Int) -> Unit {
    /**
     * The skip test masks changed with 0x11, so it passes only when bit 4 is set and bit 0 is
     * clear: changed = 16 gives 16 and asks composerImpl.x(), while 17 gives 17 and 6 gives 0, so
     * both fall through and rebuild the content. When x() returns true, N() is called and nothing
     * else runs.
     */
    override operator fun invoke(scope: c0_2, composer: r, changed: Int) {
        // Nothing changed: skip recomposition of the card body
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        // Only null versus non-null matters here; the appointment is not compared with the current
        // time, so whatever instance the caller passes is shown as the next one.
        val appointment = nextAppointment
        if (appointment == null) {
            val composerImpl = composer as y_2
            // The empty branch is bracketed by this T(1695254899) and the p(false) at its end, and
            // the column begun by X() below is closed by the p(true) just before that; added
            // content must sit between X() and p(true).
            composerImpl.T(1695254899)
            val companion = u_2.a_3
            val modifier = companion.then(P1_2.a)
            val centerHorizontally = g_2.a.centerHorizontally
            val onCreate = onCreateAppointment
            val measurePolicy = Z_2.a(F_2.c, centerHorizontally, composerImpl, 48)
            val compositeKeyHash = composerImpl.R
            val localMap = composerImpl.m()
            val materialized = v_2.e(composerImpl, modifier)
            val factory = t_2.f
            val constructor = factory.constructor
            // Emission requires composerImpl.b to be a c_2; otherwise b_2.r() is called and a
            // NullPointerException is thrown, so no node setup below runs.
            if (composerImpl.b !is c_2) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val setHash = NodeSetup.setCenteredColumnNode(factory, composerImpl, measurePolicy, composerImpl, localMap)
            // The composite key hash is written only when Q is true or H() returns something other
            // than the R captured before the node began, so an unchanged hash costs no write.
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                NodeSetup.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            androidx.compose.runtime.b_2.w(composerImpl, materialized, factory.setModifier)
            F5.b(
                AppIcons.noAppointmentsIcon(),
                null,
                androidx.compose.foundation.layout.b_2.w(companion, 0.0f, 0.0f, 0.0f, 8f, 7),
                (composerImpl.k(c1_2.a) as Z0).s,
                composerImpl,
                432,
                0
            )
            val text = x_2.Q(composerImpl, Strings.customer_no_upcoming_appointments)
            val style = (composerImpl.k(Yc.a) as Wc).k
            Gb.b(
                text, null, (composerImpl.k(c1_2.a) as Z0).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composerImpl, 0, 0, 65530
            )
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(companion, 12f))
            // The empty state offers only the create action; editing and the full appointment list
            // are reachable only from the other branch.
            G8.k(
                onCreate, null, false, null, null, null, null, null, null, CreateAppointmentTextButton as androidx.compose.runtime.internal.ComposableLambda,
                composerImpl, 805306368, 510
            )
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as y_2
            composerImpl.T(1696247581)
            // The instant from x_2.U is shown in the device's default zone, read on every
            // invocation: an instant at 08:30 UTC prints as 10:30 under a zone two hours ahead of
            // UTC.
            val zone = ZoneId.systemDefault()
            val time = LocalDateTime.ofInstant(x_2.U(appointment.startTime), zone)
            composerImpl.T(1301647278)
            // Formatters are remembered across recompositions
            var cachedDateFormatter = composerImpl.H()
            val composerCompanion = r.a
            if (cachedDateFormatter === composerCompanion.empty) {
                // Weekday and month are spelled out in the default locale's language, the day has
                // no leading zero (3 prints as 3) and the year has four digits.
                cachedDateFormatter = DateTimeFormatter.ofPattern("EEEE, d. MMMM yyyy", Locale.getDefault())
                composerImpl.e0(cachedDateFormatter)
            }
            val dateFormatter = cachedDateFormatter as DateTimeFormatter
            var cachedTimeFormatter = androidx.compose.ui.autofill.a_2.f(composerImpl, false, 1301650977)
            if (cachedTimeFormatter === composerCompanion.empty) {
                // 24-hour clock with zero padding: a quarter past nine in the evening prints as
                // 21:15 and five past nine in the morning as 09:05.
                cachedTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                composerImpl.e0(cachedTimeFormatter)
            }
            val timeFormatter = cachedTimeFormatter as DateTimeFormatter
            composerImpl.p(false)
            val companion = u_2.a_3
            val fillWidth = P1_2.a
            val modifier = companion.then(fillWidth)
            val spaceBetween = F_2.g
            val alignment = g_2.a
            val centerVertically = alignment.centerVertically
            val measurePolicy = K1_2.a(spaceBetween, centerVertically, composerImpl, 54)
            val compositeKeyHash = composerImpl.R
            val localMap = composerImpl.m()
            val materialized = v_2.e(composerImpl, modifier)
            val factory = t_2.f
            val constructor = factory.constructor
            val hasApplier = composerImpl.b is c_2
            if (!hasApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val setHash = NodeSetup.setRowNode(factory, composerImpl, measurePolicy, composerImpl, localMap)
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                NodeSetup.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            androidx.compose.runtime.b_2.w(composerImpl, materialized, factory.setModifier)
            val header = x_2.Q(composerImpl, Strings.customer_next_appointment_title)
            val typography = Yc.a
            val headerStyle = (composerImpl.k(typography) as Wc).i
            val fontWeights = w_2.o
            Gb.b(
                header, null, 0L, 0L, null, fontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headerStyle, composerImpl, 196608, 0, 65502
            )
            // appointment.type goes to com.github.skydoves.colorpicker.compose.f.d as the header
            // row's second child, placed against the header text by the arrangement held in
            // spaceBetween.
            com.github.skydoves.colorpicker.compose.f.d(appointment.type, composerImpl, 0)
            // This p(true) closes the header row, so the date, time, title, description and button
            // row below are its siblings, not its children.
            composerImpl.p(true)
            val spacing = 8f
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(companion, spacing))
            val dateText = time.format(dateFormatter)
            val dateStyle = (composerImpl.k(typography) as Wc).j
            Gb.b(
                dateText, null, 0L, 0L, null, fontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                dateStyle, composerImpl, 196608, 0, 65502
            )
            val timeText = time.format(timeFormatter)
            Gb.b(
                timeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(typography) as Wc).k, composerImpl, 0, 0, 65534
            )
            // takeIf with isNotBlank turns null, empty and whitespace-only titles into null, so ""
            // and "   " alike skip both the 8f gap and the text.
            val title = appointment.title?.takeIf { it.isNotBlank() }
            // T(1301682100) and the matching p(false) run whether or not a title exists; only the
            // gap and text between them are conditional.
            composerImpl.T(1301682100)
            if (title != null) {
                androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(companion, spacing))
                val titleStyle = (composerImpl.k(typography) as Wc).k
                Gb.b(
                    title, null, 0L, 0L, null, fontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 196608, 0, 65502
                )
            }
            composerImpl.p(false)
            // The description follows the same blank rule and bracketing as the title but sits
            // only 4f below it and takes field s of Z0 and style l instead of style k.
            val note = appointment.description?.takeIf { it.isNotBlank() }
            composerImpl.T(1301690279)
            if (note != null) {
                androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(companion, 4f))
                val noteStyle = (composerImpl.k(typography) as Wc).l
                Gb.b(
                    note, null, (composerImpl.k(c1_2.a) as Z0).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, noteStyle, composerImpl, 0, 0, 65530
                )
            }
            composerImpl.p(false)
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(companion, 12f))
            // Row with the action buttons
            val buttonRowModifier = companion.then(fillWidth)
            val buttonArrangement = F_2.b
            val onEdit = onEditAppointment
            val onCreate = onCreateAppointment
            val onShowAll = onShowAllAppointments
            val buttonRowPolicy = K1_2.a(buttonArrangement, alignment.top, composerImpl, 6)
            val buttonRowKeyHash = composerImpl.R
            val buttonRowLocalMap = composerImpl.m()
            val buttonRowMaterialized = v_2.e(composerImpl, buttonRowModifier)
            val buttonRowConstructor = factory.constructor
            if (!hasApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(buttonRowConstructor)
            } else {
                composerImpl.h0()
            }
            val buttonRowSetHash =
                NodeSetup.setRowNode(factory, composerImpl, buttonRowPolicy, composerImpl, buttonRowLocalMap)
            if (composerImpl.Q || composerImpl.H() != buttonRowKeyHash) {
                NodeSetup.setCompositeKeyHash(buttonRowKeyHash, composerImpl, buttonRowKeyHash, buttonRowSetHash)
            }
            androidx.compose.runtime.b_2.w(composerImpl, buttonRowMaterialized, factory.setModifier)
            composerImpl.T(1375924067)
            // Both g calls always run because Boolean or does not short-circuit; the cached click
            // is rebuilt when either reports true or the slot is still r.a.empty, so the rebuilt
            // click captures the current onEdit and appointment.
            val keysChanged = composerImpl.g(onEdit) or composerImpl.g(appointment)
            var cachedEditClick = composerImpl.H()
            if (keysChanged || cachedEditClick === composerCompanion.empty) {
                // The object built from onEdit, the appointment and 2 is cast to () -> Unit just
                // below, so it must implement that function type or the cast throws
                // ClassCastException.
                cachedEditClick = CalendarActionLambda(onEdit, appointment, 2)
                composerImpl.e0(cachedEditClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onEditClick = cachedEditClick as () -> Unit
            composerImpl.p(false)
            // Buttons appear in the order edit, create, show all; create and show all forward the
            // constructor callbacks directly with no cached wrapper.
            G8.k(
                onEditClick, null, false, null, null, null, null, null, null, EditButton as androidx.compose.runtime.internal.ComposableLambda, composerImpl,
                805306368, 510
            )
            G8.k(
                onCreate, null, false, null, null, null, null, null, null, CreateAppointmentButton as androidx.compose.runtime.internal.ComposableLambda, composerImpl,
                805306368, 510
            )
            G8.k(
                onShowAll, null, false, null, null, null, null, null, null, ShowAllAppointmentsButton as androidx.compose.runtime.internal.ComposableLambda, composerImpl,
                805306368, 510
            )
            // p(true) closes the button row and p(false) ends the detail branch begun with
            // T(1696247581).
            composerImpl.p(true)
            composerImpl.p(false)
        }
    }

    companion object {
        /** The edit button's click (CalendarActionLambda's last kind): edits the appointment by its id. */
        @JvmStatic
        fun invokeEditAppointment(onEdit: (String) -> Unit, appointment: Appointment): Any = onEdit(appointment.id)
    }
}
