// Stand-in layer: Room classes under the names R8 gave them in the decompiled code.
package androidx.room

/** RoomOpenDelegate (PodologixDatabase_Impl.createOpenDelegate). */
typealias r0_2 = RoomOpenDelegate
