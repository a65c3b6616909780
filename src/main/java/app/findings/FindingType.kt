/*
 * Each constant pairs the German text shown for a finding with the Compose Color its markers are
 * drawn in. The entries list them in declaration order.
 */
package app.findings

import androidx.compose.ui.graphics.Color

/**
 * The kinds of finding a point on the foot diagram marks: the anamnesis conditions that sit at one spot of the
 * foot. A point keeps the [label], the colour (as its ARGB int) and the [name] of its type.
 */
enum class FindingType(val label: String, val color: Color) {
    HORNHAUT("Hornhaut", Color(0xFFF9A825)),
    HUEHNERAUGE("Hühnerauge", Color(0xFFD84315)),
    WARZE("Warze", Color(0xFF6A1B9A)),
    HAUTPILZ("Hautpilz", Color(0xFF2E7D32)),
    NAGELPILZ("Nagelpilz", Color(0xFF00838F)),
    EINGEWACHSENER_NAGEL("Eingewachsener Nagel", Color(0xFFC62828)),
    ROLLNAGEL("Rollnagel", Color(0xFF1565C0)),
}
