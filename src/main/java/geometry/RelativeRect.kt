package geometry

/** A rectangle given in fractions of the canvas it is drawn on (0..1 for each coordinate). */
data class RelativeRect(
    val posX: Float,
    val posY: Float,
    val width: Float,
    val height: Float,
)
