/*
 * Tells whether the device runs API 33 or a matching preview build, and reads several SDK
 * extension versions when the object is first initialized.
 */
package app.version

import android.os.Build
import java.util.Locale

object VersionCompat {
    init {
        // Reads the SDK extension versions up front; the results are not kept.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            ExtensionVersionReader.getExtensionVersion(30)
        }
        if (sdk >= 30) {
            ExtensionVersionReader.getExtensionVersion(31)
        }
        if (sdk >= 30) {
            ExtensionVersionReader.getExtensionVersion(33)
        }
        if (sdk >= 30) {
            ExtensionVersionReader.getExtensionVersion(1000000)
        }
    }

    /**
     * True from API 33 on, or on a non-release API 32 build whose codename, compared in upper
     * case, sorts at or after "TIRAMISU".
     */
    fun isTiramisuOrLater(): Boolean = Build.VERSION.SDK_INT >= 33 ||
        Build.VERSION.SDK_INT >= 32 &&
        Build.VERSION.CODENAME != "REL" &&
        Build.VERSION.CODENAME.uppercase(Locale.ROOT) >= "Tiramisu".uppercase(Locale.ROOT)
}
