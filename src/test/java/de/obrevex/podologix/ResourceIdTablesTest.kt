/*
 * Loads the app's packaged resources under Robolectric and reflects over each listed id table.
 * Every static int field must resolve to a resource whose type is the table's type and whose entry
 * name is the field's name. Mismatches are collected instead of failing at the first, so one run
 * reports every wrong id. A total count also catches tables that shrink or fields that stop being
 * checked.
 */
package de.obrevex.podologix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every numeric id of the code's id tables names, in the packaged resources, the resource its table gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdTablesTest {
    /**
     * Maps a fully qualified class name to the resource type its ids must have. A listed class
     * that cannot be loaded fails the test through Class.forName.
     */
    private val tables = mapOf(
        "app.res.ids.AttrResourceIds" to "attr",
        "app.res.ids.ColorResourceIds" to "color",
        "app.res.ids.DimenResourceIds" to "dimen",
        "app.res.ids.DrawableResourceIds" to "drawable",
        "app.res.ids.IdResourceIds" to "id",
        "app.res.ids.IntegerResourceIds" to "integer",
        "app.res.ids.LayoutResourceIds" to "layout",
        "app.res.ids.NotificationStringIds" to "string",
        "app.res.strings.AppStringIds" to "string",
        "app.res.text.StringIds" to "string",
        "app.res.viewtree.ViewTreeIds" to "id",
        "app.strings.StringIds" to "string",
        "authresources.AuthStringIds" to "string",
        "update.ids.UpdateStringIds" to "string",
        "drawable.ids.DrawableIds" to "drawable",
        "fragment.res.FragmentAnimIds" to "animator",
        "fragment.res.FragmentViewTagIds" to "id",
        "view.pooling.ResourceIds" to "id",
        "androidx.activity.U_2" to "id",
        "de.obrevex.podologix.app.AppStringResources" to "string",
        "app.prescription.PrescriptionStrings" to "string",
        "app.pdfexport.PdfExportStrings" to "string",
    )

    /**
     * Runs against the resources Robolectric packages for the test build.
     */
    @Test
    fun everyTableIdNamesItsResource() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        val wrong = mutableListOf<String>()
        var checked = 0
        for ((table, type) in tables) {
            for (field in Class.forName(table).declaredFields) {
                // Only static int fields count, so instance fields and fields of other types are
                // passed over.
                if (field.type != Int::class.javaPrimitiveType || !Modifier.isStatic(field.modifiers)) continue
                // getInt(null) reads the value because the field is static.
                val id = field.getInt(null)
                // An id that is not in the resources throws, and it is recorded as "nothing".
                val found = runCatching { resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id) }
                    .getOrElse { "nothing" }
                checked++
                if (found != "$type/${field.name}") wrong += "$table.${field.name} = 0x${id.toString(16)}: $found"
            }
        }
        // Comparing with an empty list prints every wrong entry at once.
        assertEquals("ids that name another resource", emptyList<String>(), wrong)
        // Adding or removing an id in any listed table changes this total, which must then be
        // updated to match.
        assertEquals("ids checked", 750, checked)
    }
}
