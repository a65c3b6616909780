package de.obrevex.podologix.features.customers.ui.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens the dialer for a number (kind 0) or the mail client for an address (any other kind).
 *
 * When no app handles the intent, [fallbackMessage] is shown as a short toast.
 */
class ContactActionHandler(
    private val context: Context,
    private val fallbackMessage: String,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Only kind 0 dials. Every other kind, negatives included, opens a mail composer.
        val action = if (kind == 0) Intent.ACTION_DIAL else Intent.ACTION_SENDTO
        // The value is appended as-is, with no URI encoding.
        val scheme = if (kind == 0) "tel:" else "mailto:"
        try {
            context.startActivity(
                Intent(action, Uri.parse(scheme + value)),
            )
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler app is caught. Other failures from startActivity propagate.
            Toast.makeText(context, fallbackMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
