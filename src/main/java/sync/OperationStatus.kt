/*
 * Lists sync operation states; renaming one strands rows stored under the old name.
 */
package sync

/**
 * State of a queued sync operation; stored in sync_operations by its name, which the DAO SQL
 * matches ('PENDING', 'FAILED', 'COMPLETED').
 */
enum class OperationStatus {
    PENDING,
    FAILED,
    COMPLETED,
    CANCELLED,
}
