// Layer for obfuscated library names (README): R8's names of Hilt's component builders, as the Java layer names them.
package a1

typealias b_2 = builders.RetainedBuilder
typealias d_2 = builders.ServiceBuilder
