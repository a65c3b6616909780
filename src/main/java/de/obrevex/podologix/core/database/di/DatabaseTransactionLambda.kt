package de.obrevex.podologix.core.database.di

import androidx.room.withTransaction
import de.obrevex.podologix.core.database.PodologixDatabase

// Runs each given block inside a transaction on the database.
internal fun DatabaseTransactionLambda(
    database: PodologixDatabase
): suspend (suspend () -> Unit) -> Unit = { block ->
    database.withTransaction(BlockRunner(block))
}
