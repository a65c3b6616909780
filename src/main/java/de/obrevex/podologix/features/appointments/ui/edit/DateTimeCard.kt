/*
 * Renders a card row for one date and time: a leading graphic, then a weighted column with the
 * label above the formatted date, then a G8.g element whose onClick is an ActionHandlerFunction
 * built over showDatePicker. The row and the column are emitted as nodes through the same sequence
 * of composer calls. In each, the measure policy and locals are applied after the node is created
 * or kept, and the modifier comes after those. dateTime is read and formatted on every pass, while
 * the click handler is built once and then read back from the composer. openDatePicker in the
 * companion sets showDatePicker to true through setShowDatePicker.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.P1_2
import androidx.compose.material3.F5
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import de.obrevex.podologix.app.ActionHandlerFunction

class DateTimeCard(
    private val label: String,
    private val dateTime: E2.x_2,
    private val showDatePicker: androidx.compose.runtime.F0_2,
) : (androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.layout.c0_2,
        composer: androidx.compose.runtime.r,
        changed: Int,
    ) {
        // An early return is tried only when changed and 0x11 is exactly 0x10.
        if ((changed and 0x11) == 0x10) {
            val skippingComposer = composer as androidx.compose.runtime.y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }

        val modifier = androidx.compose.ui.u_2.a_3
        // One value feeds both b_2.s on the row modifier and F_2.g for the arrangement, so editing
        // it changes both.
        val padding = 16.0F
        val rowModifier = androidx.compose.foundation.layout.b_2.s(modifier.then(P1_2.a), padding)

        val alignment = androidx.compose.ui.g_2.a
        val rowAlignment = alignment.CenterVertically
        val arrangement = androidx.compose.foundation.layout.F_2.g(padding)
        val rowMeasurePolicy =
            K1_2.a(arrangement, rowAlignment, composer, 0x36)

        // Row node: emitted inline with its measure policy, locals and modifier.
        val composerImpl = composer as androidx.compose.runtime.y_2
        // R is captured before the node is emitted. S0.a_2.x then runs when the node was just
        // inserted (Q true) or when H() no longer equals this captured value.
        val rowComposition = composerImpl.R
        val rowLocals = composerImpl.m()
        val rowContent = androidx.compose.ui.v_2.e(composer, rowModifier)

        val nodeFactory = androidx.compose.ui.node.t_2.f
        val ctor = nodeFactory.Constructor

        // hasComposer is computed once and reused for the column; when b is not a c_2, b_2.r() is
        // called before each node.
        val hasComposer = composerImpl.b is androidx.compose.runtime.c_2
        if (!hasComposer) {
            androidx.compose.runtime.b_2.r()
        }

        composerImpl.X()
        // When Q is true l(ctor) is called, otherwise h0(); the column repeats the same branch
        // with its own constructor.
        if (composerImpl.Q) {
            composerImpl.l(ctor)
        } else {
            composerImpl.h0()
        }

        val applier =
            S0.a_2.s(nodeFactory, composer, rowMeasurePolicy, composer, rowLocals)
        if (composerImpl.Q || composerImpl.H() != rowComposition) {
            S0.a_2.x(
                rowComposition,
                composerImpl,
                rowComposition,
                applier,
            )
        }

        // The row modifier is applied last, after the measure policy and locals, through
        // SetModifier.
        androidx.compose.runtime.b_2.w(composer, rowContent, nodeFactory.SetModifier)

        val colorScheme = c1_2.a
        // F5.b gets l2.a_2.p(), a modifier from P1_2.l with 28.0F, and colour a of the Z0 scheme.
        F5.b(
            l2.a_2.p(),
            null,
            P1_2.l(modifier, 28.0F),
            (composerImpl.k(colorScheme) as Z0).a,
            composer,
            432,
            0,
        )

        // The weight is the constant 1.0, so this guard passes; any new weight must stay above
        // zero.
        if (!(1.0F > 0.0)) {
            n.a_2.a("invalid weight; must be greater than zero")
        }

        // Only the column carries LayoutWeightElement; the leading graphic and the trailing G8.g
        // element do not.
        val weightedModifier = modifier
            .then(LayoutWeightElement(l2.a_2.e(1.0F, Float.MAX_VALUE), true))

        // Column node holding the label and the formatted date.
        val columnArrangement = androidx.compose.foundation.layout.F_2.c
        val columnAlignment = alignment.Start
        val columnMeasurePolicy =
            androidx.compose.foundation.layout.Z_2.a(columnArrangement, columnAlignment, composer, 0)

        val columnComposition = composerImpl.R
        val columnLocals = composerImpl.m()
        val columnContent = androidx.compose.ui.v_2.e(composer, weightedModifier)

        val columnCtor = nodeFactory.Constructor
        if (!hasComposer) {
            androidx.compose.runtime.b_2.r()
        }

        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(columnCtor)
        } else {
            composerImpl.h0()
        }

        // These are the same steps as for the row, but the applier comes from S0.a_2.r with the
        // column's measure policy and locals.
        val columnApplier =
            S0.a_2.r(nodeFactory, composer, columnMeasurePolicy, composer, columnLocals)
        if (composerImpl.Q || composerImpl.H() != columnComposition) {
            S0.a_2.x(
                columnComposition,
                composerImpl,
                columnComposition,
                columnApplier,
            )
        }

        androidx.compose.runtime.b_2.w(composer, columnContent, nodeFactory.SetModifier)

        val typography = Yc.a
        // The label uses typography n and colour a, the same colour as the leading graphic.
        val labelStyle = (composerImpl.k(typography) as Wc).n
        Gb.b(
            label,
            null,
            (composerImpl.k(colorScheme) as Z0).a,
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
            labelStyle,
            composer,
            0,
            0,
            65530,
        )

        // A 2.0F gap from P1_2.d separates the label from the date.
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 2.0F))

        // The date is formatted again with dateFormatter, from the n of dateTime.a(), on every
        // pass through this body.
        val formattedDate = dateTime.a().n.format(dateFormatter)
        val dateStyle = (composerImpl.k(typography) as Wc).f
        Gb.b(
            formattedDate,
            null,
            (composerImpl.k(colorScheme) as Z0).q,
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
            dateStyle,
            composer,
            0,
            0,
            65530,
        )

        // No input is compared here: the handler is created only when the slot holds Empty, so it
        // keeps the showDatePicker it was first built with.
        var cachedClickHandler = androidx.compose.ui.autofill.a_2.f(composerImpl, true, 2039057430)
        if (cachedClickHandler === androidx.compose.runtime.r.a.Empty) {
            cachedClickHandler = ActionHandlerFunction(showDatePicker, 19)
            composerImpl.e0(cachedClickHandler)
        }

        val onClick = cachedClickHandler as () -> Unit
        composerImpl.p(false)

        // G8.g receives the click handler and AppointmentsLambdas.lambda_14 as its content.
        G8.g(
            onClick,
            null,
            false,
            null,
            null,
            AppointmentsLambdas.lambda_14,
            composer,
            0x30006,
            0x1e,
        )

        composerImpl.p(true)
    }

    companion object {
        @JvmStatic
        fun openDatePicker(showDatePicker: androidx.compose.runtime.F0_2): Unit {
            setShowDatePicker(showDatePicker, true)
            return Unit
        }
    }
}
