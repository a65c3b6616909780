/*
 * Implements a single function object whose invoke runs one of twelve bodies chosen by kind: 0
 * through 10, plus a fallback for every other value. The bodies cover forwarding calls, a Compose
 * size-to-geometry update, building the auth and main navigation graphs, a parameterised SQLite
 * update, a lookup of a pending sync operation, and launching the camera and handling its result.
 * The three constructor fields hold values captured when the object is built, and invoke's single
 * argument supplies the runtime input. The launch branch stores a Uri in a MutableState, and kind
 * 10 reads and clears such a state, so a photo is saved only after a launch.
 */
package androidx.room.support

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.n2_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.v0_2
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.utils.i_2
import androidx.work.impl.x_2
import de.obrevex.podologix.features.auth.data.AuthService
import camera.CameraLauncher
import com.github.skydoves.colorpicker.compose.J_2
import com.github.skydoves.colorpicker.compose.n_2
import com.github.skydoves.colorpicker.compose.s_2
import com.github.skydoves.colorpicker.compose.w_2
import de.obrevex.podologix.app.ActionDispatcher as AuthNavigationCallback
import de.obrevex.podologix.app.AppNavGraphContent as HomeRouteContent
import de.obrevex.podologix.app.MainRouteContent
import de.obrevex.podologix.app.NavigationAction as NavControllerCallback
import de.obrevex.podologix.app.RouteNavigator as NavControllerRouteCallback
import de.obrevex.podologix.core.database.entity.SyncOperationEntity
import de.obrevex.podologix.features.appointments.navigation.AppointmentReviewRouteContent
import de.obrevex.podologix.features.appointments.navigation.AppointmentsRouteContent
import de.obrevex.podologix.features.appointments.navigation.EditAppointmentRouteContent
import de.obrevex.podologix.features.appointments.navigation.NewAppointmentRouteContent
import de.obrevex.podologix.features.auth.navigation.BackupKeyRouteContent
import de.obrevex.podologix.features.auth.navigation.LoginRouteContent
import de.obrevex.podologix.features.auth.navigation.RecoveryRouteContent
import de.obrevex.podologix.features.auth.navigation.RegisterRouteContent
import de.obrevex.podologix.features.caldav.navigation.CaldavReviewRouteContent
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel
import de.obrevex.podologix.features.caldav.ui.review.CaldavReviewList
import de.obrevex.podologix.features.caldav.ui.review.CaldavReviewUiState
import de.obrevex.podologix.features.customers.navigation.AnamnesisRouteContent
import de.obrevex.podologix.features.customers.navigation.CustomerDetailRouteContent
import de.obrevex.podologix.features.customers.navigation.CustomersRouteContent
import de.obrevex.podologix.features.customers.navigation.EditCustomerRouteContent
import de.obrevex.podologix.features.customers.navigation.NewCustomerRouteContent
import de.obrevex.podologix.features.dokumente.navigation.CustomerDocumentsRouteContent
import de.obrevex.podologix.features.dokumente.navigation.SignDocumentsRouteContent
import de.obrevex.podologix.features.dokumente.navigation.TemplatesRouteContent
import de.obrevex.podologix.features.pdf.navigation.CustomerPdfRouteContent
import de.obrevex.podologix.features.prescriptions.navigation.EditPrescriptionRouteContent
import de.obrevex.podologix.features.prescriptions.navigation.NewPrescriptionRouteContent
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionsRouteContent
import de.obrevex.podologix.features.settings.navigation.LicenseDevicesRouteContent
import de.obrevex.podologix.features.settings.navigation.RemindersCaldavRouteContent
import de.obrevex.podologix.features.settings.navigation.SettingsRouteContent
import de.obrevex.podologix.features.settings.navigation.SyncStatusRouteContent
import de.obrevex.podologix.features.settings.navigation.TwoFactorSetupRouteContent
import de.obrevex.podologix.features.settings.ui.SettingsActions
import de.obrevex.podologix.features.settings.ui.SettingsScreenState
import de.obrevex.podologix.features.statistics.navigation.MonthlyStatisticsRouteContent
import de.obrevex.podologix.features.statistics.navigation.StatisticsRouteContent
import de.obrevex.podologix.features.treatments.navigation.EditTreatmentRouteContent
import de.obrevex.podologix.features.treatments.navigation.NewTreatmentRouteContent
import de.obrevex.podologix.features.treatments.navigation.TreatmentsRouteContent
import de.obrevex.podologix.features.treatments.ui.edit.CameraFiles
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentPhotoHandler
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.H_2
import logging.Logger
import settingsdata.SettingsHolder
import sync.OperationType
import sync.OperationStatus as SyncStatus

// Shared function object; `kind` selects which body runs on invoke.
class f(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int,
) : (Any?) -> Any? {

  /**
   * Each branch casts the fields and arg to the types that branch expects, so whoever builds an f
   * must pair kind with matching values. A mismatched non-generic type throws ClassCastException
   * at the cast. Generic casts such as MutableState<IntSize> or function types are unchecked, so a
   * wrong type argument fails later, where the value is used.
   */
  override fun invoke(arg: Any?): Any? {
    // Every branch returns a value. Branches that only have side effects return Unit, kind 6
    // returns the changed-row count, and kind 7 returns the found entity or null.
    when (kind) {
      // Forwards two strings, an argument array and the continuation from arg to z_2.r, and
      // returns whatever that call returns unchanged.
      0 -> {
        val args = thirdArg as Array<Any?>
        val continuation = arg as Continuation<Any?>
        return z_2.r(
            firstArg as String,
            secondArg as String,
            args,
            continuation,
        )
      }
      // Builds s_2 from the controller, the nullable Long initial value and the change callback.
      // It hands s_2 to H_2.x along with controller.a and Dispatchers.Main, then returns w_2 built
      // from the same controller.
      1 -> {
        val controller = firstArg as n_2
        val initialValue = secondArg as Long?
        val onChanged = thirdArg as (Any?) -> Any?
        val job = s_2(controller, initialValue, onChanged, null)
        H_2.x(controller.a, Dispatchers.Main, null, job, 2)
        return w_2(controller)
      }
      // Stores the new size, then derives the other two states from that stored value, so the
      // order of the three writes matters.
      2 -> {
        val size = arg as IntSize
        val sizeState = firstArg as MutableState<IntSize>
        val radiusState = secondArg as MutableState<Float>
        val centerState = thirdArg as MutableState<Offset>
        sizeState.value = size
        val current = sizeState.value
        // The radius is half the smaller side. For a 300×200 size, min gives 200 and the radius is
        // 100.0f. The Int result of min is multiplied by a Float, so an odd side keeps its half:
        // 301×201 gives 100.5f.
        radiusState.value = min(current.width, current.height) * 0.5f
        // The centre is computed by i_2.x from the size just written, not from the arg directly.
        centerState.value = i_2.x(sizeState.value)
        return Unit
      }
      // Passes the image reference, the u2.f value, the controller and the offset from arg to
      // J_2.c, and returns its result.
      3 -> {
        val controller = thirdArg as n_2
        val point = arg as Offset
        return J_2.c(firstArg as kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.ui.graphics.ImageBitmap>, secondArg as u2.f, controller, point)
      }
      // Builds the authentication graph with five routes: login, register, backup_key, recovery
      // and main. In this branch firstArg is the navigation controller, secondArg the AuthService
      // and thirdArg the auth state.
      4 -> {
        val navGraphBuilder = arg as NavGraphBuilder
        val authState = thirdArg as MutableState<Any?>
        val navController = firstArg as v0_2
        // One callback is shared by the login and backup-key routes, and both receive the same
        // authState.
        val callback = AuthNavigationCallback(navController, 1, authState)
        val authService = secondArg as AuthService
        val loginContent = LoginRouteContent(authService, callback, navController)
        // Each route is added by x_2.j with the builder, the route string, an argument list or
        // null, the g_2-wrapped content, and a trailing value. Throughout this file that value is
        // 126 where the list is null and 124 where a list is passed.
        x_2.j(navGraphBuilder, "login", null, g_2(-1776484349, loginContent, true), 126)
        val registerContent = RegisterRouteContent(navController)
        x_2.j(navGraphBuilder, "register", null, g_2(-1254770900, registerContent, true), 126)
        // recovery is declared as a query argument with a default of false. Navigating to plain
        // "backup_key" therefore yields recovery=false, while "backup_key?recovery=true" turns it
        // on.
        val recoveryArguments =
            listOf(
                navArgument("recovery") {
                  type = NavType.BoolType
                  defaultValue = false
                })
        val backupKeyContent = BackupKeyRouteContent(authService, callback)
        x_2.j(
            navGraphBuilder,
            "backup_key?recovery={recovery}",
            recoveryArguments,
            g_2(-1916360373, backupKeyContent, true),
            124,
        )
        val recoveryContent = RecoveryRouteContent(navController)
        x_2.j(navGraphBuilder, "recovery", null, g_2(1717017450, recoveryContent, true), 126)
        val mainContent = MainRouteContent(navController)
        x_2.j(navGraphBuilder, "main", null, g_2(-1284238278, mainContent, true), 126)
        return Unit
      }
      // Builds the main graph. firstArg is the navigation controller, and secondArg and thirdArg
      // are the logout and recreate lambdas used only by the settings route near the end. Every
      // route receives the same controller.
      5 -> {
        val navGraphBuilder = arg as NavGraphBuilder
        val navController = firstArg as v0_2
        val homeContent = HomeRouteContent(navController)
        x_2.j(navGraphBuilder, "home", null, g_2(-647284407, homeContent, true), 126)
        // The callbacks differ only by their integer second argument. That value is passed to the
        // same constructors, so reusing a value would give two routes the same variant.
        val customersCallback = NavControllerCallback(navController, 1)
        val newCustomerCallback = NavControllerRouteCallback(navController, 0)
        val customerDetailCallback = NavControllerRouteCallback(navController, 1)
        val customersContent = CustomersRouteContent(navController, customersCallback)
        x_2.j(navGraphBuilder, "customers", null, g_2(1936122999, customersContent, true), 126)
        // A path placeholder must have a matching navArgument with the same name, and the name is
        // spelled exactly as in the route string. The customer routes below repeat this pattern
        // with customerId.
        val customerDetailArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val customerDetailContent = CustomerDetailRouteContent(navController, customerDetailCallback)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}",
            customerDetailArguments,
            g_2(117303008, customerDetailContent, true),
            124)
        val newCustomerContent = NewCustomerRouteContent(navController, newCustomerCallback)
        x_2.j(navGraphBuilder, "customers/new", null, g_2(-227612737, newCustomerContent, true), 126)
        val editCustomerArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val editCustomerContent = EditCustomerRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/edit",
            editCustomerArguments,
            g_2(-572528482, editCustomerContent, true),
            124)
        val anamnesisArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val anamnesisContent = AnamnesisRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/anamnesis",
            anamnesisArguments,
            g_2(-917444227, anamnesisContent, true),
            124)
        val appointmentsCallback = NavControllerCallback(navController, 2)
        val appointmentsContent = AppointmentsRouteContent(navController, appointmentsCallback)
        x_2.j(navGraphBuilder, "appointments", null, g_2(441893746, appointmentsContent, true), 126)
        val appointmentReviewContent = AppointmentReviewRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "appointments/review",
            null,
            g_2(1424566441, appointmentReviewContent, true),
            126)
        // Both query arguments are nullable and default to null, so "appointments/new" alone is a
        // valid destination, and a date or a kundeId can each be given without the other.
        val newAppointmentArguments =
            listOf(
                navArgument("date") {
                  type = NavType.StringType
                  nullable = true
                  defaultValue = null
                },
                navArgument("kundeId") {
                  type = NavType.StringType
                  nullable = true
                  defaultValue = null
                },
            )
        val newAppointmentContent = NewAppointmentRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "appointments/new?date={date}&kundeId={kundeId}",
            newAppointmentArguments,
            g_2(1596980522, newAppointmentContent, true),
            124)
        val editAppointmentArguments = listOf(navArgument("appointmentId") { type = NavType.StringType })
        val editAppointmentContent = EditAppointmentRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "appointments/{appointmentId}/edit",
            editAppointmentArguments,
            g_2(1769394603, editAppointmentContent, true),
            124)
        val treatmentsArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val treatmentsContent = TreatmentsRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/treatments",
            treatmentsArguments,
            g_2(1650562591, treatmentsContent, true),
            124)
        val newTreatmentArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val newTreatmentContent = NewTreatmentRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/treatments/new",
            newTreatmentArguments,
            g_2(1413171542, newTreatmentContent, true),
            124)
        val editTreatmentArguments = listOf(navArgument("treatmentId") { type = NavType.StringType })
        val editTreatmentContent = EditTreatmentRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "treatments/{treatmentId}/edit",
            editTreatmentArguments,
            g_2(1335181271, editTreatmentContent, true),
            124)
        val prescriptionsArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val prescriptionsContent = PrescriptionsRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/prescriptions",
            prescriptionsArguments,
            g_2(888766677, prescriptionsContent, true),
            124)
        val newPrescriptionArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val newPrescriptionContent = NewPrescriptionRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/prescriptions/new",
            newPrescriptionArguments,
            g_2(488668030, newPrescriptionContent, true),
            124)
        val editPrescriptionArguments = listOf(navArgument("prescriptionId") { type = NavType.StringType })
        val editPrescriptionContent = EditPrescriptionRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "prescriptions/{prescriptionId}/edit",
            editPrescriptionArguments,
            g_2(-2120399331, editPrescriptionContent, true),
            124)
        val templatesContent = TemplatesRouteContent(navController)
        x_2.j(navGraphBuilder, "dokumente/vorlagen", null, g_2(194897822, templatesContent, true), 126)
        val documentsArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val documentsContent = CustomerDocumentsRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/dokumente",
            documentsArguments,
            g_2(1018524039, documentsContent, true),
            124)
        // Here nurNeuaufnahme is a path segment rather than a query argument and has no default,
        // so every navigation to this route must supply both values.
        val signArguments =
            listOf(
                navArgument("customerId") { type = NavType.StringType },
                navArgument("nurNeuaufnahme") { type = NavType.BoolType },
            )
        val signContent = SignDocumentsRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/dokumente/unterschreiben/{nurNeuaufnahme}",
            signArguments,
            g_2(-923654426, signContent, true),
            124)
        val pdfArguments = listOf(navArgument("customerId") { type = NavType.StringType })
        val pdfContent = CustomerPdfRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "customers/{customerId}/pdf",
            pdfArguments,
            g_2(-14127970, pdfContent, true),
            124)
        val caldavReviewContent = CaldavReviewRouteContent(navController)
        x_2.j(navGraphBuilder, "caldav/review", null, g_2(1155410535, caldavReviewContent, true), 126)
        val statisticsContent = StatisticsRouteContent(navController)
        x_2.j(navGraphBuilder, "statistics", null, g_2(1681425663, statisticsContent, true), 126)
        val monthlyStatisticsContent = MonthlyStatisticsRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "statistics/monthly",
            null,
            g_2(1181894262, monthlyStatisticsContent, true),
            126)
        // Settings is the only route given the lambdas from secondArg and thirdArg. Both are cast
        // as () -> Unit, and that cast is unchecked until they are invoked.
        val settingsCallback = NavControllerCallback(navController, 3)
        val onLogout = secondArg as () -> Unit
        val onRecreate = thirdArg as () -> Unit
        val settingsContent = SettingsRouteContent(onLogout, onRecreate, navController, settingsCallback)
        x_2.j(navGraphBuilder, "settings", null, g_2(-633580261, settingsContent, true), 126)
        val twoFactorContent = TwoFactorSetupRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "settings_two_factor_setup",
            null,
            g_2(-1107893870, twoFactorContent, true),
            126)
        val syncStatusContent = SyncStatusRouteContent(navController)
        x_2.j(navGraphBuilder, "sync_status", null, g_2(-1811756845, syncStatusContent, true), 126)
        val licenseDevicesContent = LicenseDevicesRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "settings_license_devices",
            null,
            g_2(1779347476, licenseDevicesContent, true),
            126)
        val remindersContent = RemindersCaldavRouteContent(navController)
        x_2.j(
            navGraphBuilder,
            "settings_reminders_caldav",
            null,
            g_2(1075484501, remindersContent, true),
            126)
        return Unit
      }
      // Runs the SQL in firstArg on the connection in arg. secondArg is bound to placeholder 1,
      // and the list in thirdArg fills placeholders 2 onward, so the SQL must contain exactly 1 +
      // values.size placeholders. With values ["a", "b"], "a" goes to index 2 and "b" to index 3.
      6 -> {
        val values = thirdArg as List<String>
        val firstValue = secondArg as String
        val connection = arg as SQLiteConnection
        val statement = connection.prepare(firstArg as String)
        val changedRows: Int
        try {
          statement.bindText(1, firstValue)
          // Remaining placeholders start at index 2.
          var index = 2
          for (value in values) {
            statement.bindText(index, value)
            index++
          }
          // A single step executes the statement. The count is then read from the connection with
          // getTotalChangedRows, not from the statement.
          statement.step()
          changedRows = getTotalChangedRows(connection)
        } finally {
          // The statement is closed in finally, so it is released even when binding or stepping
          // throws. The exception still propagates and no count is returned.
          statement.close()
        }
        return changedRows
      }
      // Finds at most one PENDING sync operation for the entity type and id given in firstArg and
      // secondArg, and returns null when no such row exists.
      7 -> {
        val entityType = firstArg as String
        val entityId = secondArg as String
        val connection = arg as SQLiteConnection
        val statement =
            connection.prepare(
                "SELECT * FROM sync_operations WHERE entityType = ? AND entityId = ? AND status = 'PENDING' LIMIT 1"
            )
        val entity: SyncOperationEntity?
        try {
          statement.bindText(1, entityType)
          statement.bindText(2, entityId)
          // Column indexes are resolved by name before stepping. getColumnIndexOrThrow throws if a
          // column is missing from the result, so a schema change to sync_operations must be
          // reflected here.
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val userIdIndex = getColumnIndexOrThrow(statement, "userId")
          val entityTypeIndex = getColumnIndexOrThrow(statement, "entityType")
          val entityIdIndex = getColumnIndexOrThrow(statement, "entityId")
          val operationTypeIndex = getColumnIndexOrThrow(statement, "operationType")
          val payloadIndex = getColumnIndexOrThrow(statement, "payloadEncrypted")
          val createdAtIndex = getColumnIndexOrThrow(statement, "createdAt")
          val retryCountIndex = getColumnIndexOrThrow(statement, "retryCount")
          val nextRetryAtIndex = getColumnIndexOrThrow(statement, "nextRetryAt")
          val statusIndex = getColumnIndexOrThrow(statement, "status")
          val errorMessageIndex = getColumnIndexOrThrow(statement, "errorMessage")
          val dependsOnIndex = getColumnIndexOrThrow(statement, "dependsOnOperationId")
          // Because of LIMIT 1, a single step is enough. If several pending rows match, which one
          // comes back is decided by SQLite, since the query has no ORDER BY.
          if (statement.step()) {
            val id = statement.getText(idIndex)
            val userId = statement.getText(userIdIndex)
            val type = statement.getText(entityTypeIndex)
            val rowEntityId = statement.getText(entityIdIndex)
            val operationTypeText = statement.getText(operationTypeIndex)
            // valueOf throws IllegalArgumentException if the stored text matches no OperationType
            // constant. The same holds for the status on the line that parses SyncStatus.
            val operationType = OperationType.valueOf(operationTypeText)
            // Only payload, nextRetryAt, errorMessage and dependsOnOperationId are checked with
            // isNull and may become null. The other columns are read directly.
            val payload =
                if (statement.isNull(payloadIndex)) null else statement.getText(payloadIndex)
            val createdAt = statement.getLong(createdAtIndex)
            // retryCount is read as a Long and narrowed with toInt, which keeps only the low 32
            // bits of an out-of-range value.
            val retryCount = statement.getLong(retryCountIndex).toInt()
            val nextRetryAt =
                if (statement.isNull(nextRetryAtIndex)) null else statement.getLong(nextRetryAtIndex)
            val statusText = statement.getText(statusIndex)
            val status = SyncStatus.valueOf(statusText)
            val errorMessage =
                if (statement.isNull(errorMessageIndex)) null else statement.getText(errorMessageIndex)
            val dependsOnOperationId =
                if (statement.isNull(dependsOnIndex)) null else statement.getText(dependsOnIndex)
            entity =
                SyncOperationEntity(
                    id,
                    userId,
                    type,
                    rowEntityId,
                    operationType,
                    payload,
                    createdAt,
                    retryCount,
                    nextRetryAt,
                    status,
                    errorMessage,
                    dependsOnOperationId,
                )
          } else {
            entity = null
          }
        } finally {
          // As in kind 6, the statement is closed in finally whether or not a row was found or
          // parsing threw.
          statement.close()
        }
        return entity
      }
      8 -> {
        // Unlike the other branches, arg here is the LazyListScope, while the UI state, the view
        // model and the callback come from the fields.
        val onItemAction = thirdArg as (Any?) -> Any?
        val listScope = arg as LazyListScope
        // This only adds review items to the list scope; the list scope is passed last, after the
        // state, the view model and the action callback.
        return CaldavReviewList.reviewItems(
            firstArg as n2_2<CaldavReviewUiState>,
            secondArg as CalDavReviewViewModel,
            onItemAction,
            listScope,
        )
      }
      // Forwards the settings holder, the screen state, the MutableState from thirdArg and the
      // text from arg to SettingsActions.handleTextInput, and returns its result.
      9 -> {
        val state = thirdArg as MutableState<Any?>
        val text = arg as String
        return SettingsActions.handleTextInput(
            firstArg as SettingsHolder,
            secondArg as SettingsScreenState,
            state,
            text,
        )
      }
      // Handles the camera result. arg is the success flag, firstArg holds the pending capture
      // Uri, secondArg the Context and thirdArg the photo handler. When the pending Uri is null
      // the branch does nothing and returns Unit.
      10 -> {
        val success = arg as Boolean
        val logger = Logger.tree
        val pendingUri = firstArg as MutableState<Uri?>
        logger.debug("cameraLauncher result success=" + success + " uri=" + pendingUri.value)
        // The Uri is read into a local so the later delete and the reset act on the same value.
        val capturedUri = pendingUri.value
        if (capturedUri != null) {
          val context = secondArg as Context
          if (success) {
            // Bytes are read only on success. If readBytes returns null, no photo is added, but
            // the temporary file is still deleted below.
            val bytes: ByteArray? = CameraFiles.readBytes(context, capturedUri)
            logger.debug("cameraLauncher read " + (bytes?.size ?: 0) + " bytes")
            if (bytes != null) {
              // Each photo gets a random UUID name, so repeated captures do not overwrite one
              // another in the handler.
              val name = "IMG_" + UUID.randomUUID() + ".jpg"
              (thirdArg as TreatmentPhotoHandler).addPhoto(name, bytes)
            }
          }
          // Deletion runs whether or not the capture succeeded. A failure is logged as a warning
          // and not rethrown, so the state reset below always runs.
          try {
            context.contentResolver.delete(capturedUri, null, null)
          } catch (e: Exception) {
            Logger.tree.warn(
                e,
                "Temporaere Kamera-Datei konnte nicht geloescht werden: $capturedUri",
            )
          }
          // Clearing the pending Uri means a second result delivered without a new launch finds
          // null and does nothing.
          pendingUri.value = null
        }
        return Unit
      }
      else -> {
        // Launches the camera only when arg is true; false leaves the state and launcher
        // untouched. firstArg is the Context, secondArg the launcher and thirdArg the Uri state.
        if (arg as Boolean) {
          // The new Uri is stored in the state before launch is called, so a result handler
          // reading that state already sees the target file when the result arrives.
          val uri = CameraFiles.createImageUri(firstArg as Context)
          (thirdArg as MutableState<Uri?>).value = uri
          (secondArg as CameraLauncher).launch(uri)
        }
        return Unit
      }
    }
  }
}
