package de.obrevex.podologix.core.license.domain

/** Findet das Feature zu einer Server-Feature-Id. Unbekannte Ids liefern null. */
class ServerIdCompanion {
    /**
     * Exact, case-sensitive comparison. If serverIds repeat, the first entry in declaration order
     * wins.
     */
    fun fromServerId(id: String?): Feature? = Feature.entries.find { it.serverId == id }
}
