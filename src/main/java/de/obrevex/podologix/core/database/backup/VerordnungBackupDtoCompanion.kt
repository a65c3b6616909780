/*
 * Exposes VerordnungBackupDtoSerializer as the companion's serializer() entry point.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.KSerializer

public fun VerordnungBackupDto.Companion.serializer(): KSerializer<VerordnungBackupDto> =
    VerordnungBackupDtoSerializer
