package update

/** Fehlerzustand mit der ausloesenden [throwable]. */
data class Error(
    val throwable: Throwable,
) : UpdateState()
