/*
 * Pairs a customer with its local id, plus a server id and version that may be null.
 */
package de.obrevex.podologix.core.sync.kunden

import app.model.Kunde as Customer

data class KundenUpload(
    val localId: String,
    val serverId: String?,
    val serverVersion: Long?,
    val kunde: Customer,
)
