/*
 * Four flags fixed to true, so every feature they gate is on. Since they are vals, nothing can
 * switch them at runtime.
 */
package billing

/**
 * What this build offers. Direct distribution: in-app updates from the own server and PayPal checkout
 * ([BillingGateway] stays unavailable), SMS reminders and prescriptions.
 */
class AppFeatures {
    val inAppUpdatesAvailable: Boolean = true
    val payPalCheckoutAvailable: Boolean = true
    val smsRemindersAvailable: Boolean = true
    val verordnungenVerfuegbar: Boolean = true
}
