/*
 * Renders a card row with a 28f clock icon, a column holding a label and the appointment time, and
 * a button at the end. The button's click handler is an ActionHandlerFunction over showTimePicker,
 * built on the first pass and reused after that; openTimePicker sets the same state through
 * setEndPickerVisible. The row node is opened first and the column is opened inside it, so the
 * column must close before the row. The clock vector is built only once and kept in the static
 * m2.b_2.b, so every later pass and instance reuses it.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.M1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.F5
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.r
import androidx.compose.ui.text.h1_2
import de.obrevex.podologix.app.ActionHandlerFunction
import java.util.ArrayList

/**
 * dateTime is read on every pass that is not skipped. showTimePicker is used only for the click
 * handler and for openTimePicker.
 */
class AppointmentTimeCardContent(
    private val dateTime: E2.x_2,
    private val showTimePicker: F0_2<Boolean>,
) : (c0_2, r, Int) -> Unit {

    companion object {
        /** Opens the time picker. */
        @JvmStatic
        fun openTimePicker(showTimePicker: F0_2<Boolean>) {
            // Passes true for the same showTimePicker state that the button's remembered handler
            // holds.
            setEndPickerVisible(showTimePicker, true)
        }
    }

    override fun invoke(ColumnScope: c0_2, Composer: r, changed: Int) {
        // The 0x11 mask keeps bits 0 and 4. Only the value 16 (bit 4 set, bit 0 clear) reaches the
        // x() check. There, a true result calls N() and returns without emitting anything. Every
        // other value goes on to emit.
        if ((changed and 0x11) == 16) {
            val skippingComposer = Composer as androidx.compose.runtime.y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val modifierCompanion = androidx.compose.ui.u_2.a_3
        val fillWidth = modifierCompanion.then(P1_2.a)
        // The same 16f goes to b_2.s together with the full-width modifier and to F_2.g for the
        // row policy.
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.s(fillWidth, padding)
        val alignment = androidx.compose.ui.g_2.a
        val centerVertically = alignment.getCenterVertically()
        val arrangement = androidx.compose.foundation.layout.F_2.g(padding)
        val rowPolicy: M1_2 = K1_2.a(arrangement, centerVertically, Composer, 54)
        val composerImpl = Composer as androidx.compose.runtime.y_2

        // Row node
        val rowKeyHash = composerImpl.R
        val rowLocals: b1_2 = composerImpl.m()
        val rowModifier = androidx.compose.ui.v_2.e(Composer, paddedModifier)
        val nodeCompanion = androidx.compose.ui.node.t_2.f
        val rowConstructor = nodeCompanion.getConstructor()
        // Computed once and reused for the column. When the applier is not a c_2, b_2.r() runs and
        // then a NullPointerException is thrown, so neither node is built.
        val hasValidApplier = composerImpl.b is androidx.compose.runtime.c_2
        if (!hasValidApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        // When Q is true, the constructor goes to l. Otherwise h0() is called. Q also forces the
        // key-hash setter below to run, so a node created on this pass always receives rowKeyHash.
        if (composerImpl.Q) {
            composerImpl.l(rowConstructor)
        } else {
            composerImpl.h0()
        }
        val rowSetter = S0.a_2.s(nodeCompanion, Composer, rowPolicy, Composer, rowLocals)
        // rowKeyHash is captured before X(). The setter runs again whenever H() no longer matches
        // it.
        if (composerImpl.Q || composerImpl.H() != rowKeyHash) {
            S0.a_2.x(rowKeyHash, composerImpl, rowKeyHash, rowSetter)
        }
        androidx.compose.runtime.b_2.w(Composer, rowModifier, nodeCompanion.getSetModifier())

        // Clock icon, built once and cached
        var icon = m2.b_2.b
        // This block runs only while the static field is null, which is the first composition in
        // the process.
        if (icon == null) {
            val builder = androidx.compose.ui.graphics.vector.f("Filled.AccessTime",
                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null)
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val colors = androidx.compose.ui.graphics.B_2.b
            val fill = androidx.compose.ui.graphics.D0_2(colors.getBlack_0d7_KjU())
            val strokeCaps = androidx.compose.ui.graphics.H0_2.a
            val buttCap = strokeCaps.getButt_KaPHkGw()
            val strokeJoins = androidx.compose.ui.graphics.J0_2.a
            val bevelJoin = strokeJoins.getBevel_LxFBmk8()
            val pathBuilder = androidx.compose.ui.graphics.vector.i_2(0)
            pathBuilder.i(11.99f, 2.0f)
            pathBuilder.c(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            pathBuilder.k(4.47f, 10.0f, 9.99f, 10.0f)
            pathBuilder.c(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            pathBuilder.j(17.52f, 2.0f, 11.99f, 2.0f)
            pathBuilder.b()
            pathBuilder.i(12.0f, 20.0f)
            pathBuilder.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            pathBuilder.k(3.58f, -8.0f, 8.0f, -8.0f)
            pathBuilder.k(8.0f, 3.58f, 8.0f, 8.0f)
            pathBuilder.k(-3.58f, 8.0f, -8.0f, 8.0f)
            pathBuilder.b()
            androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(builder, pathBuilder.a, fillType, "", fill, 1.0f, null, 1.0f, 1.0f,
                    buttCap, bevelJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null)
            val handsFill = androidx.compose.ui.graphics.D0_2(colors.getBlack_0d7_KjU())
            val handsButtCap = strokeCaps.getButt_KaPHkGw()
            val handsBevelJoin = strokeJoins.getBevel_LxFBmk8()
            // The second path is a raw list of node objects passed straight to addPath. Its fill,
            // cap and join are new values equal to the first path's.
            val handsPath = ArrayList<Any?>(32)
            handsPath.add(androidx.compose.ui.graphics.vector.q(12.5f, 7.0f))
            handsPath.add(androidx.compose.ui.graphics.vector.o_2(11.0f))
            handsPath.add(androidx.compose.ui.graphics.vector.C_2(6.0f))
            handsPath.add(androidx.compose.ui.graphics.vector.x_2(5.25f, 3.15f))
            handsPath.add(androidx.compose.ui.graphics.vector.x_2(0.75f, -1.23f))
            handsPath.add(androidx.compose.ui.graphics.vector.x_2(-4.5f, -2.67f))
            handsPath.add(androidx.compose.ui.graphics.vector.m_2.INSTANCE)
            // Both addPath calls go to the same builder. build() runs only after the second call.
            icon = androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(builder, handsPath as List<Nothing>, fillType, "", handsFill, 1.0f, null, 1.0f,
                    1.0f, handsButtCap, handsBevelJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build()
            // Storing the built icon makes every later pass skip the builder block.
            m2.b_2.b = icon
        }
        val colorSchemeLocal: o2_2 = c1_2.a
        val primaryColor = (composerImpl.k(colorSchemeLocal) as Z0).a
        // The icon is drawn at 28f with a null description. Its tint is the a value read through
        // colorSchemeLocal.
        F5.b(icon, null, P1_2.l(modifierCompanion, 28f), primaryColor, Composer, 432, 0)
        // The literal weight is 1.0f, so this guard never calls n.a_2.a. The column then takes the
        // width the row has left after the icon and the button.
        if (!(1.0f > 0.0)) {
            n.a_2.a("invalid weight; must be greater than zero")
        }
        val weightModifier = modifierCompanion.then(LayoutWeightElement(l2.a_2.e(1.0f, Float.MAX_VALUE), true))
        val columnPolicy = androidx.compose.foundation.layout.Z_2.a(androidx.compose.foundation.layout.F_2.c,
                alignment.getStart(), Composer, 0)

        // Column node inside the row
        val columnKeyHash = composerImpl.R
        val columnLocals: b1_2 = composerImpl.m()
        val columnModifier = androidx.compose.ui.v_2.e(Composer, weightModifier)
        val columnConstructor = nodeCompanion.getConstructor()
        if (!hasValidApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(columnConstructor)
        } else {
            composerImpl.h0()
        }
        val columnSetter = S0.a_2.r(nodeCompanion, Composer, columnPolicy, Composer, columnLocals)
        if (composerImpl.Q || composerImpl.H() != columnKeyHash) {
            S0.a_2.x(columnKeyHash, composerImpl, columnKeyHash, columnSetter)
        }
        androidx.compose.runtime.b_2.w(Composer, columnModifier, nodeCompanion.getSetModifier())

        // The label text comes from appointment_action_select_time. It uses style n and the same a
        // color as the icon. The time below uses style f and color q.
        val label = androidx.work.impl.x_2.Q(Composer, H1.b_2.appointment_action_select_time)
        val typographyLocal: o2_2 = Yc.a
        val labelStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).n
        Gb.b(label, null, (composerImpl.k(colorSchemeLocal) as Z0).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, Composer, 0, 0,
                65530)
        androidx.compose.foundation.layout.b_2.e(Composer, P1_2.d(modifierCompanion, 2f))
        // The time text is recomputed from dateTime.b() through timeFormatter on every pass that
        // is not skipped.
        val time = dateTime.b()
        val formattedTime = time.n.format(timeFormatter)
        val timeStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).f
        Gb.b(formattedTime, null, (composerImpl.k(colorSchemeLocal) as Z0).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, Composer, 0, 0,
                65530)

        // The remember call uses no inputs, so the handler built on the first pass keeps the
        // showTimePicker of that pass for the life of the group.
        var rememberedValue = androidx.compose.ui.autofill.a_2.f(composerImpl, true, 2039117142)
        if (rememberedValue === r.a.getEmpty()) {
            rememberedValue = ActionHandlerFunction(showTimePicker, 20)
            composerImpl.e0(rememberedValue)
        }
        val onClick = rememberedValue as () -> Unit
        composerImpl.p(false)
        // The button is the last child of the row, emitted after the column has closed. Its
        // content is EditScreenLambdas.timeButtonContent.
        G8.g(onClick, null, false, null, null, EditScreenLambdas.timeButtonContent, Composer, 196614, 30)
        // Closes the row node; the remember call above (a_2.f with true) closed the column node.
        composerImpl.p(true)
    }
}
