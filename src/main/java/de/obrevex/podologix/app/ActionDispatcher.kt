/*
 * Packs a receiver, an integer selector and one argument into a single no-argument function
 * object, so one class can serve as many different click and confirm callbacks. When invoked, the
 * `when` on actionId casts receiver and argument to the types that branch expects and hands them
 * to a helper, a view-model method or a plain callback. The caller must pair each id with matching
 * objects: a mismatch only surfaces at invoke time as a ClassCastException, not at construction.
 * Any id outside 0 to 18 falls into the reload-dialog branch.
 */
package de.obrevex.podologix.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreenContent
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarUiState
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditViewModel
import de.obrevex.podologix.features.appointments.ui.edit.DeleteDialogContent
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.auth.navigation.BackupKeyRouteContent as RecoveryScreen
import de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel
import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel
import de.obrevex.podologix.features.backup.ui.BackupSectionContent2
import de.obrevex.podologix.features.customers.ui.anamnesis.AllergiesContent
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel
import de.obrevex.podologix.features.customers.ui.anamnesis.FindingTypeSelector
import de.obrevex.podologix.features.customers.ui.anamnesis.SegmentedChoiceRowContent
import de.obrevex.podologix.features.dokumente.ui.DocumentScreenContent
import de.obrevex.podologix.features.dokumente.ui.DokumenteScreenContent
import de.obrevex.podologix.features.dokumente.ui.clearStrokesAndIncrement
import de.obrevex.podologix.features.dokumente.ui.DokumentSnapshotHolder
import de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditViewModel
import de.obrevex.podologix.features.settings.ui.ReloadDialogContent
import de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel
import de.obrevex.podologix.core.sync.caldav.CalDavCalendar
import app.findings.FindingType
import androidx.activity.result.ActivityResultLauncher as SmsPermissionLauncher
import app.model.Anamnese
import app.model.AnamnesisSide
import app.model.Dokumentvorlage as DocumentTemplate
import app.model.FeldTyp
import app.model.UnterschriebenesDokument as SignedDocument

/**
 * Runs one of several UI actions on [receiver] with [argument]; [actionId] picks the action.
 */
internal class ActionDispatcher(
    val receiver: Any,
    val actionId: Int,
    val argument: Any,
) : () -> Unit {
    /**
     * Each branch evaluates to Unit, so the `when` expression is the return value of invoke.
     */
    override fun invoke(): Unit = when (actionId) {
        // Casts to function types such as `() -> Unit` or `MutableState<Boolean>` check only the
        // erased class at runtime, so a wrong type parameter is not caught here.
        0 -> HomeScreenContent.refreshAndInvoke(receiver as HomeViewModel, argument as () -> Unit)
        // The flag is cleared before navigating, so it is already false when the "main"
        // destination is shown.
        1 -> {
            (argument as MutableState<Boolean>).value = false
            (receiver as NavController).navigate("main") {
                // Popping up to id 0 inclusively clears the whole back stack, so Back cannot
                // return to the screen being left.
                popUpTo(0) { inclusive = true }
            }
            // invoke must return Unit, so Unit is returned after navigating.
            Unit
        }
        // The State object itself is passed rather than its value, so anything the helper reads is
        // the value current when the tap happens.
        2 -> CalendarScreenContent.toggleViewMode(
            receiver as CalendarViewModel,
            argument as State<CalendarUiState>,
        )
        // The argument is the dialog's visibility flag, handed to the helper together with the
        // edit view model.
        3 -> DeleteDialogContent.confirmDelete(
            receiver as AppointmentEditViewModel,
            argument as MutableState<Boolean>,
        )
        // RecoveryScreen is an import alias, and here the receiver is the AuthService itself
        // rather than a view model.
        4 -> RecoveryScreen.confirmBackupKey(receiver as AuthService, argument as () -> Unit)
        // Ids 5 to 8 share one shape: an auth view model is called with the argument as its
        // completion callback.
        5 -> (receiver as ConsentViewModel).accept(argument as () -> Unit)
        6 -> (receiver as RecoveryViewModel).recover(argument as () -> Unit)
        7 -> (receiver as LockViewModel).unlock(argument as () -> Unit)
        8 -> (receiver as LoginViewModel).register(argument as () -> Unit)
        // SmsPermissionLauncher is an import alias for ActivityResultLauncher, and the String
        // argument is forwarded unchanged.
        9 -> BackupSectionContent2.startNamedExport(receiver as SmsPermissionLauncher<String>, argument as String)
        // Here the receiver is the callback itself and the argument is the value it is called
        // with.
        10 -> {
            (receiver as (CalDavCalendar) -> Unit).invoke(argument as CalDavCalendar)
            // invoke must return Unit, so Unit is returned after the callback.
            Unit
        }
        11 -> AllergiesContent.toggleAllergies(receiver as AnamneseViewModel, argument as Anamnese)
        // Ids 12 and 13 route a function-typed receiver through a helper instead of calling it
        // directly as ids 10 and 16 do.
        12 -> FindingTypeSelector.selectFindingType(receiver as (FindingType) -> Unit, argument as FindingType)
        13 -> SegmentedChoiceRowContent.onEntrySelected(receiver as (AnamnesisSide) -> Unit, argument as AnamnesisSide)
        // The roles are swapped: the receiver is the item, and the argument is the nullable state
        // that holds the selection.
        14 -> DokumenteScreenContent.selectForDelete(receiver as SignedDocument, argument as MutableState<SignedDocument?>)
        // This target is a top-level function rather than an object member, and its argument is an
        // Int counter state.
        15 -> clearStrokesAndIncrement(receiver as DokumentSnapshotHolder, argument as MutableState<Int>)
        16 -> {
            (receiver as (FeldTyp) -> Unit).invoke(argument as FeldTyp)
            // invoke must return Unit, so Unit is returned after the callback.
            Unit
        }
        // Ids 14, 15, 17 and 18 all pass a MutableState as the argument.
        17 -> DocumentScreenContent.markForRemoval(receiver as DocumentTemplate, argument as MutableState<DocumentTemplate?>)
        // The entry is deleted before the dialog flag is cleared, so if deleteEntry throws, the
        // dialog stays open.
        18 -> {
            // The confirm of the prescription editor's delete dialog (DeleteEntryConfirmContent, a second copy):
            // deletes the entry and closes the dialog.
            (receiver as PrescriptionEditViewModel).deleteEntry()
            (argument as MutableState<Boolean>).value = false
        }
        else -> ReloadDialogContent.dismissReloadDialog(receiver as SyncSettingsViewModel, argument as MutableState<Boolean>)
    }
}
