/*
 * The account model and the conversion from its stored row.
 */
package app.model

import datetime.Timestamp
import de.obrevex.podologix.core.database.entity.UserEntity

/** The signed-in practice account, as stored in the users table (the access token only while a session runs). */
data class User(
    val id: String,
    val email: String,
    val serverSalt: String,
    val accessToken: String?,
    val backupKey: String?,
    val createdAt: Timestamp,
    val lastLoginAt: Timestamp?,
    val subscriptionValidUntil: Timestamp?,
    val isActive: Boolean,
    val emailVerified: Boolean,
)

/**
 * The arguments are positional, so their order must match User's constructor. accessToken is
 * always null here, and each optional epoch-millisecond column becomes a Timestamp only when it is
 * present.
 */
fun UserEntity.toUser(): User = User(
    id, email, serverSalt, null, backupKey,
    Timestamp.fromEpochMilliseconds(createdAt),
    lastLoginAt?.let { Timestamp.fromEpochMilliseconds(it) },
    subscriptionValidUntil?.let { Timestamp.fromEpochMilliseconds(it) },
    isActive, emailVerified,
)
