package update

/** Eine neuere Version ist bereitgestellt. */
data class Available(
    val info: UpdateInfo,
) : UpdateState()
