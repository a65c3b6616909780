package app.license.storage

/** The PayPal subscription or order that the `podologix://billing-return` link brought back, until it is confirmed. */
class PendingPayPalOrderHolder {
    var subscriptionId: String? = null
    var orderToken: String? = null
}
