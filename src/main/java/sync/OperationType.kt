/*
 * Lists change kinds; renaming one strands rows stored under the old name.
 */
package sync

/**
 * Kind of change a queued sync operation sends; stored in sync_operations by its name.
 */
enum class OperationType {
    CREATE,
    UPDATE,
    DELETE,
}
