/*
 * Builds the three attendance options in a fixed order: attended, cancelled, then no-show. Each
 * option gets a StringResources label, a selected flag derived from status, the shared enabled
 * flag and a cached click lambda that reports one fixed value through onStatusChange. A null
 * status selects the attended option, and the FlowRowScope argument is never read.
 */
package de.obrevex.podologix.core.ui.components

import obf.*
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import com.github.skydoves.colorpicker.compose.j_2
import app.model.AttendanceStatus
import res.StringResources

class AttendanceStatusRow(
    private val status: AttendanceStatus?,
    private val enabled: Boolean,
    private val onStatusChange: (AttendanceStatus?) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val attendedText = x_2.Q(composer, StringResources.attendance_attended)
        // A null status counts as attended, so for status = NO_SHOW the three flags come out
        // false, false, true, and for any value other than null, CANCELLED or NO_SHOW none is
        // selected.
        val attendedSelected = status == null
        val composerImpl = composer as y_2
        // Click handler remembered as long as onStatusChange stays the same
        composerImpl.T(530212268)
        val attendedChanged = composerImpl.g(onStatusChange)
        var onAttendedClick = composerImpl.H()
        // The lambda is rebuilt and stored only when g reports onStatusChange as changed or
        // nothing is cached yet; otherwise the instance from H is reused, and the two blocks below
        // follow the same pattern with their own keys.
        if (attendedChanged || onAttendedClick === Composer.Empty) {
            onAttendedClick = { onStatusChange(null) }
            composerImpl.e0(onAttendedClick)
        }
        composerImpl.p(false)
        // The same enabled flag goes to all three calls, so it switches the options together.
        j_2.c(attendedText, attendedSelected, enabled, onAttendedClick as () -> Unit, composerImpl, 0)

        val cancelledText = x_2.Q(composerImpl, StringResources.attendance_cancelled)
        val cancelledSelected = status == AttendanceStatus.CANCELLED
        composerImpl.T(530220903)
        val cancelledChanged = composerImpl.g(onStatusChange)
        var onCancelledClick = composerImpl.H()
        if (cancelledChanged || onCancelledClick === Composer.Empty) {
            onCancelledClick = { onStatusChange(AttendanceStatus.CANCELLED) }
            composerImpl.e0(onCancelledClick)
        }
        composerImpl.p(false)
        j_2.c(cancelledText, cancelledSelected, enabled, onCancelledClick as () -> Unit, composerImpl, 0)

        val noShowText = x_2.Q(composerImpl, StringResources.attendance_no_show)
        val noShowSelected = status == AttendanceStatus.NO_SHOW
        composerImpl.T(530230245)
        val noShowChanged = composerImpl.g(onStatusChange)
        var onNoShowClick = composerImpl.H()
        if (noShowChanged || onNoShowClick === Composer.Empty) {
            onNoShowClick = { onStatusChange(AttendanceStatus.NO_SHOW) }
            composerImpl.e0(onNoShowClick)
        }
        composerImpl.p(false)
        j_2.c(noShowText, noShowSelected, enabled, onNoShowClick as () -> Unit, composerImpl, 0)
    }
}
