package de.obrevex.podologix.core.database.dao

interface SyncStateDao
