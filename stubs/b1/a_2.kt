// Layer for obfuscated library names (README): R8's name of Hilt's ApplicationContextModule, which the tree holds as
// app.context.ContextHolder.
package b1

typealias a_2 = app.context.ContextHolder
