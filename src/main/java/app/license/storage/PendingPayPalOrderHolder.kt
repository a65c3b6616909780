/*
 * Holds both ids in memory with no synchronisation; each stays null until it is assigned.
 */
package app.license.storage

/** The PayPal subscription or order that the `podologix://billing-return` link brought back, until the licence page takes it out to confirm it. */
class PendingPayPalOrderHolder {
    var subscriptionId: String? = null
    var orderToken: String? = null
}
