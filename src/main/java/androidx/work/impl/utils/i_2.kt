/*
 * Adapts Java-style calls to the app's composables. h reaches the kit's text field through a
 * method handle. The screen functions choose the overload with or without a view model, and the
 * phase and card functions wrap one composable in a lambda and run it with the caller's Composer.
 * A builds a customer's display name, and x turns a packed size into its centre offset through a
 * second handle. Both lookups call Class.forName while the object initialises, so a missing class
 * surfaces on the first use of i_2.
 */
package androidx.work.impl.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewScreen
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel

/**
 * R8 merged app composables into this class (not WorkManager's). The app members hand on to the readable
 * composables in core/ui/components and the features; a Kotlin object, as Kotlin callers name the review's
 * arguments.
 */
object i_2 {
    /** The kit's text field's compiled form (named as javac saw it; Kotlin can't call a composable so). */
    private val textField = obf.Mh.find(
        Class.forName("de.obrevex.podologix.core.ui.components.PodologixTextFieldKt"), "PodologixTextField",
        Void.TYPE, String::class.java, Function1::class.java, String::class.java, Modifier::class.java,
        ImageVector::class.java, Int::class.java, Int::class.java, Int::class.java, Boolean::class.java,
        Boolean::class.java, Boolean::class.java, Boolean::class.java, Int::class.java, String::class.java,
        Function2::class.java, Composer::class.java, Int::class.java, Int::class.java, Int::class.java,
    )

    /** The kit's text field. */
    @JvmStatic
    fun h(value: String?, onValueChange: Function1<*, *>?, label: String?, modifier: Modifier?, leadingIcon: ImageVector?,
          maxLines: Int, minLines: Int, keyboardFlags: Int, isPassword: Boolean, readOnly: Boolean, enabled: Boolean,
          singleLine: Boolean, visibilityFlags: Int, supportingText: String?, trailingIcon: Function2<*, *, *>?, c: Composer,
          changed: Int, changed1: Int, defaults: Int) {
        // Arguments must follow the exact parameter order of textField's lookup. Because the call
        // goes through invokeWithArguments, a swapped pair still compiles and only fails or
        // misbehaves at runtime. The three trailing ints are passed on unchanged.
        textField.invokeWithArguments(value, onValueChange, label, modifier, leadingIcon, maxLines, minLines, keyboardFlags,
            isPassword, readOnly, enabled, singleLine, visibilityFlags, supportingText, trailingIcon, c, changed, changed1,
            defaults)
    }

    /** The CalDAV review. */
    @JvmStatic
    @Composable
    fun c(
        onNavigateBack: () -> Unit,
        onNavigateToAppointmentEdit: (String) -> Unit,
        viewModel: CalDavReviewViewModel? = null,
    ) = if (viewModel == null) CalDavReviewScreen(onNavigateBack, onNavigateToAppointmentEdit)
        else CalDavReviewScreen(onNavigateBack, onNavigateToAppointmentEdit, viewModel)

    /** The monthly report (SwitchComposable 14 restarts it); a null view model is the screen's default. */
    @JvmStatic
    @Composable
    fun g(onNavigateBack: () -> Unit, viewModel: de.obrevex.podologix.features.statistics.ui.MonthlyReportViewModel?) =
        if (viewModel == null) de.obrevex.podologix.features.statistics.ui.MonthlyReportScreen(onNavigateBack)
        else de.obrevex.podologix.features.statistics.ui.MonthlyReportScreen(onNavigateBack, viewModel)

    /** A customer's name as the detail shows it: first and last name, whichever are set. */
    @JvmStatic
    fun A(customer: app.model.Kunde): String {
        val first = customer.vorname
        val last = customer.nachname
        // Null halves are dropped: both null gives "", and one set gives that one alone. Both set
        // are joined with one space, so "X" and "Y" give "X Y". An empty but non-null name still
        // counts as set, so "" and "Y" give " Y".
        return if (first == null) last ?: "" else if (last == null) first else "$first $last"
    }

    /** The two-factor setup's secret and code phase. */
    @JvmStatic
    fun j(isLoading: Boolean, otpauthUri: String?, secret: String?, code: String, isVerifying: Boolean, error: String?,
          errorRes: Int?, errorArg: String?, onCodeChanged: (String) -> Unit, onEnable: () -> Unit, c: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            de.obrevex.podologix.features.auth.ui.TwoFactorSecretPhase(isLoading, secret, code, isVerifying, error, errorRes,
                errorArg, onCodeChanged, onEnable)
        }
        // The lambda is run as a function of the Composer and a change mask, and j passes 0 here
        // rather than its changed argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, 0)
    }

    /** The two-factor setup's backup-codes phase. */
    @JvmStatic
    fun a(changed: Int, c: Composer, backupCodes: List<String>, onFinished: () -> Unit, onConfirmedChanged: (Boolean) -> Unit,
          backupCodesConfirmed: Boolean) {
        // The composable takes its arguments in its own order, not in this function's order, which
        // starts with changed and the Composer.
        val content: @Composable () -> Unit = {
            de.obrevex.podologix.features.auth.ui.TwoFactorBackupCodesPhase(backupCodes, onFinished, onConfirmedChanged,
                backupCodesConfirmed)
        }
        // Like j, this runs with mask 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, 0)
    }

    /** The monthly report's month row: previous, the month and year, next (off once this month is shown). */
    @JvmStatic
    fun f(month: time.YearMonth, canGoNext: Boolean, onPrevious: () -> Unit, onNext: () -> Unit, c: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            de.obrevex.podologix.features.statistics.ui.MonthNavigation(month, canGoNext, onPrevious, onNext)
        }
        // Unlike j and a, this passes the caller's changed mask through.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, changed)
    }

    /** The CalDAV review's unrecognised events in their restart group (ArgumentComposable kind 2 restarts it). */
    @JvmStatic
    fun m(count: Int, appointmentIds: java.util.ArrayList<String>, onOpenAppointment: Function1<*, *>, c: Composer, changed: Int) {
        // Opens a restart group under a fixed key; everything until endRestartGroup belongs to it,
        // and the returned Composer is the one used inside.
        val composer = c.startRestartGroup(-1181946727)
        // onOpenAppointment arrives as a raw Function1 and is cast unchecked to return Unit, so
        // its parameter type is not verified here.
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            de.obrevex.podologix.features.caldav.ui.review.AppointmentsListCard(count, appointmentIds, onOpenAppointment as Function1<*, Unit>)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
        // endRestartGroup gives a scope only when this group needs to be restartable. updateScope
        // stores an ArgumentComposable holding the same count, ids, callback and changed, so a
        // recomposition can run the group again on its own. A null scope means nothing is
        // registered.
        composer.endRestartGroup()?.updateScope(
            de.obrevex.podologix.core.ui.components.ArgumentComposable(count, appointmentIds, onOpenAppointment, changed)
                as (Composer, Int) -> Unit,
        )
    }

    /** The monthly report's summary card. */
    @JvmStatic
    fun k(report: de.obrevex.podologix.core.database.statistik.MonthlyWorkReport, c: Composer, changed: Int) {
        val content: @Composable () -> Unit = { de.obrevex.podologix.features.statistics.ui.MonthlyReportSummaryCard(report) }
        // Like f, this passes the caller's changed mask through unchanged, and d below does the
        // same.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, changed)
    }

    /** The monthly report's entries card. */
    @JvmStatic
    fun d(entries: List<de.obrevex.podologix.core.database.statistik.MonthlyWorkEntry>, c: Composer, changed: Int) {
        val content: @Composable () -> Unit = { de.obrevex.podologix.features.statistics.ui.MonthlyReportEntriesCard(entries) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, changed)
    }

    /** The colour picker's centre of a size (its GeometryExtensions' IntSize.center), as f kind 2 reads it. */
    private val center = obf.Mh.find(Class.forName("com.github.skydoves.colorpicker.compose.GeometryExtensionsKt"),
        "getCenter-ozmzZPI", Long::class.java, Long::class.java)

    /**
     * size.packedValue is the long the handle takes, and the handle's long result carries two
     * float bit patterns.
     */
    fun x(size: androidx.compose.ui.unit.IntSize): androidx.compose.ui.geometry.Offset =
        (center.invokeWithArguments(size.packedValue) as Long).let {
            // The high 32 bits are x and the low 32 bits are y. A long whose high half holds the
            // bits of 50f and whose low half holds those of 20f becomes Offset(50f, 20f).
            androidx.compose.ui.geometry.Offset(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt()))
        }
}
