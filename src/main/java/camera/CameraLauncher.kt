package camera

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** The camera's launcher (TakePicture): launched with the Uri the photo is written to. */
typealias CameraLauncher = ActivityResultLauncher<Uri>
