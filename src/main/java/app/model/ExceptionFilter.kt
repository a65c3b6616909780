/*
 * Callers decrypt stored appointments through decrypt, catch whatever it throws, and ask
 * isDecryptionFailure whether to drop that record or rethrow. The three static getters return
 * Material icons and share nothing with the decryption part.
 */
package app.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector
import app.crypto.CryptoException
import crypto.Encryption
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import java.security.GeneralSecurityException

/**
 * Tells a record that cannot be decrypted (wrong key, failed tag or MAC check) apart from other
 * errors: the lists leave such records out with a warning, any other error is rethrown.
 */
object ExceptionFilter {
    /**
     * Checks the throwable itself and then each wrapped cause, so an AEADBadTagException wrapped
     * in a RuntimeException still counts as a decryption failure.
     */
    fun isDecryptionFailure(e: Throwable): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is GeneralSecurityException || cause is CryptoException) return true
            cause = cause.cause
        }
        // When no security exception appears anywhere in the chain, the caller treats it as a
        // genuine error.
        return false
    }

    /** Decrypts a stored appointment; what it throws is told apart by [isDecryptionFailure]. */
    fun decrypt(entity: AppointmentEntity, key: ByteArray, encryption: Encryption): Appointment =
        key.decryptAppointment(entity, encryption)

    /** R8 merged two material-icons getters into this object: Icons.Filled.Add (the new-appointment button). */
    @JvmStatic
    fun newAppointmentIcon(): ImageVector = Icons.Filled.Add

    /** Icons.Filled.KeyboardArrowRight (the calendar's next-month arrow). */
    @JvmStatic
    fun secondaryIcon(): ImageVector = Icons.Filled.KeyboardArrowRight

    /** Icons.Filled.Devices (the settings' licence and devices entry). */
    @JvmStatic
    fun g(): ImageVector = Icons.Filled.Devices
}
