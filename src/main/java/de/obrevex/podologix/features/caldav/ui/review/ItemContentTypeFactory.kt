/*
 * Maps a list index to its item's content type; indexes outside items throw.
 */
package de.obrevex.podologix.features.caldav.ui.review

internal class ItemContentTypeFactory<T>(val contentType: (T) -> Any?, val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
