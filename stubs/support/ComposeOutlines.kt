// Layer for obfuscated library names (README): the treatment list's name for the layout-node Updater calls
// (outline.ComposeOutlines).
package support

typealias ComposeOutlines = outline.ComposeOutlines
