/*
 * Turns a per-item content type function into the index-based form that lazy list items take.
 */
package de.obrevex.podologix.features.appointments.ui.list

internal class ItemContentTypeMapper<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
