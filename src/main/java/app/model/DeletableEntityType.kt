/*
 * The three record kinds whose deletions travel to the server as tombstones.
 */
package app.model

/**
 * Kinds of records whose deletion is recorded as a tombstone and sent to the server; the name is
 * the stored entity type.
 */
enum class DeletableEntityType {
    APPOINTMENT,
    BEHANDLUNGSEINTRAG,
    VERORDNUNG,
}
