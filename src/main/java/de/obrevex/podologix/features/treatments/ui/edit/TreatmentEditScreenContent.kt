/*
 * Draws the treatment edit screen body from the current UI state. An error label appears when one
 * is set, followed by either the treatment form for the edited entry or a full error text when no
 * entry is loaded. Form field edits go straight to the view model's update methods. Delete and
 * fullscreen requests only store the chosen image id, pending index or image in shared mutable
 * state, and the delete dialog classes read that state. The companion's helpers start the camera
 * after a permission check, or the image-only gallery picker.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import res.StringResources

class TreatmentEditScreenContent(
    private val viewModel: TreatmentEditViewModel,
    private val context: Context,
    private val cameraLauncher: ActivityResultLauncher<Uri>,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val uiStateDelegate: State<TreatmentEditUiState>,
    private val pendingCameraUriDelegate: MutableState<Uri?>,
    private val imageToDeleteDelegate: MutableState<String?>,
    private val pendingIndexToDeleteDelegate: MutableState<Int?>,
    private val fullscreenImageDelegate: MutableState<EditUiState?>,
) {
  @Composable
  operator fun invoke(scope: c0_2) {
    // When no entry is loaded, this same message also becomes the body text in the else branch
    // below.
    val error = uiStateDelegate.value.errorMessage
    if (error != null) {
      SectionLabel(stringResource(error))
    }

    val entry = uiStateDelegate.value.editedEntry
    if (entry != null) {
      val images = uiStateDelegate.value.images
      val pendingImages = uiStateDelegate.value.pendingImages
      val verordnungen = uiStateDelegate.value.openPrescriptions
      TreatmentForm(
        entry = entry,
        images = images,
        pendingImages = pendingImages,
        verordnungen = verordnungen,
        verordnungenAvailable = viewModel.verordnungenAvailable,
        onDatumChange = { viewModel.updateDatum(it) },
        onVerordnungChange = { viewModel.updateVerordnung(it) },
        onDiagnoseChange = { viewModel.updateDiagnose(it) },
        onBehandlungChange = { viewModel.updateBehandlung(it) },
        onMaterialienChange = { viewModel.updateMaterialien(it) },
        onEmpfehlungenChange = { viewModel.updateEmpfehlungen(it) },
        onNotizenChange = { viewModel.updateNotizen(it) },
        onOpenCamera = de.obrevex.podologix.features.customers.ui.detail.DetailActionInvoker(context, cameraLauncher, permissionLauncher, pendingCameraUriDelegate) as () -> Unit,
        onOpenGallery = de.obrevex.podologix.features.backup.ui.EventAction(galleryLauncher, 3) as () -> Unit,
        onDeleteImage = { imageToDeleteDelegate.value = it },
        onDeletePendingImage = { pendingIndexToDeleteDelegate.value = it },
        onFullscreenImage = { fullscreenImageDelegate.value = it },
      )
    } else {
      // Falls back to the generic edit error string when the state carries no message, so the body
      // is never empty without an entry.
      val errorMessage = uiStateDelegate.value.errorMessage?.let { stringResource(it) }
          ?: stringResource(StringResources.treatment_edit_error_generic)
      Text(text = errorMessage, style = MaterialTheme.typography.bodyLarge)
    }
  }

  companion object {
    /** The camera button (R8's `DetailActionInvoker` kind 2): the camera where it is permitted, else the request. */
    @JvmStatic
    fun launchCameraOrRequestPermission(
      context: Context,
      cameraLauncher: ActivityResultLauncher<Uri>,
      permissionLauncher: ActivityResultLauncher<String>,
      pendingCameraUriDelegate: MutableState<Uri?>,
    ): Any {
          // Checked on every click, so a permission revoked later in system settings leads back to
          // the request branch.
          val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
          if (hasPermission) {
            // Stored before launching, so that code reading pendingCameraUriDelegate afterwards
            // knows which URI the photo was requested for.
            val uri = CameraFiles.createImageUri(context)
            pendingCameraUriDelegate.value = uri
            cameraLauncher.launch(uri)
          } else {
            // In this branch the method only asks for the permission, and it does not open the
            // camera itself.
            permissionLauncher.launch(Manifest.permission.CAMERA)
          }
      // Both branches end here, and Unit is returned as Any.
      return Unit
    }

    /** The gallery button (EventAction 3): the system's image picker, images only. */
    @JvmStatic
    fun launch(galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>): Any =
      galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
  }
}
