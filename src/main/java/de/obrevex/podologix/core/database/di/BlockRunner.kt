package de.obrevex.podologix.core.database.di

// Wraps the block so it can be passed as the transaction body.
internal fun BlockRunner(block: suspend () -> Unit): suspend () -> Unit = {
    block()
}
