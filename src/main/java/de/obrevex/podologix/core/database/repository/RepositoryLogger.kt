package de.obrevex.podologix.core.database.repository

import timber.log.Timber

/** The log the repositories write their debug lines and warnings to. */
internal val logger: Timber.Forest = Timber.Forest
