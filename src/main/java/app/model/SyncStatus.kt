/*
 * The mappers read it back with valueOf, so the constant names must stay stable.
 */
package app.model

/** Sync state of a record, stored by name: SYNCED once the server has it, MODIFIED after a local change. */
enum class SyncStatus {
    SYNCED,
    MODIFIED,
}
