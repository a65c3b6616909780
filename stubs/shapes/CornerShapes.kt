// Layer for obfuscated library names (README): the treatment list's name for the rounded-shape statics
// (shape.RoundedShapes).
package shapes

typealias CornerShapes = shape.RoundedShapes
