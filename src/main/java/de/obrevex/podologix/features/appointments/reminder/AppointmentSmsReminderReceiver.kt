/*
 * Sends an SMS built from the phone number and message extras when its broadcast arrives, doing
 * all work synchronously on the receiving thread without goAsync().
 */
package de.obrevex.podologix.features.appointments.reminder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsManager

/**
 * Sends an appointment SMS reminder via [SmsManager] when triggered.
 */
class AppointmentSmsReminderReceiver : InjectingBroadcastReceiver(1) {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val phoneNumber = intent.getStringExtra("de.obrevex.podologix.EXTRA_SMS_PHONE_NUMBER")
        val message = intent.getStringExtra("de.obrevex.podologix.EXTRA_SMS_MESSAGE")

        // Both extras must be non-blank, or nothing is sent.
        if (phoneNumber.isNullOrBlank() || message.isNullOrBlank()) {
            X2.c_2.a.w("AppointmentSmsReminderReceiver: missing phone number or message")
            return
        }

        try {
            // From API level S onward the manager comes from getSystemService; older versions use
            // the deprecated default instance.
            val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(SmsManager::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                SmsManager.getDefault()
            }
            // Long text is split into parts, and the null sent and delivery intents mean no send
            // result reaches this receiver.
            val parts = smsManager.divideMessage(message)
            smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, null)
            X2.c_2.a.i(
                "AppointmentSmsReminderReceiver: SMS-Erinnerung versendet (%d Teil(e))",
                parts.size,
            )
        } catch (e: Exception) {
            // Failures, including a NullPointerException from the !! on a null service, are logged
            // and not retried.
            X2.c_2.a.e(e, "AppointmentSmsReminderReceiver: SMS-Versand fehlgeschlagen")
        }
    }

    companion object
}
