/*
 * parse turns any XML text into a tree of nodes named by local name under a synthetic root, and
 * every public function works on that tree. parseMultistatus collects each response's href and
 * merges the properties of its successful propstats. parseCalendars keeps only the responses whose
 * resource types include calendar. findTag returns one element's text, or its rebuilt inner XML so
 * it can be searched again. absoluteUrl resolves an href through OkHttp and falls back to the href
 * itself.
 */
package de.obrevex.podologix.core.sync.caldav

import android.util.Xml
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * Reads WebDAV multistatus answers (PROPFIND, REPORT) with the platform's XmlPullParser. Elements
 * are matched by local name, so any prefix works (Radicale: default namespace `DAV:`, `C:` for
 * CalDAV); hrefs may be paths and are resolved against the URL that was asked.
 */
object CalDavXmlParser {

    /** One `response` of a multistatus answer: its href and the properties of its 200 propstat. */
    class Response(
        val href: String,
        /** By local name: the text of a property, or its inner XML when it holds elements. */
        val properties: Map<String, String>,
        /** Local names inside `resourcetype`, e.g. collection and calendar. */
        val resourceTypes: Set<String>,
    )

    /** The calendar collections among the responses; their URLs absolute against [baseUrl]. */
    fun parseCalendars(xml: String, baseUrl: String): List<CalDavCalendar> =
        parseMultistatus(xml)
            .filter { "calendar" in it.resourceTypes }
            .map { response ->
                CalDavCalendar(
                    url = absoluteUrl(baseUrl, response.href),
                    displayName = response.properties["displayname"]?.takeIf { it.isNotBlank() },
                    color = response.properties["calendar-color"]?.takeIf { it.isNotBlank() },
                )
            }

    /**
     * The first element named [tag] (any prefix): its text, or its inner XML when it holds
     * elements, so that a second call can look inside it (home-set, then href).
     */
    fun findTag(xml: String, tag: String): String? =
        parse(xml).find(tag)?.content()

    /** [href] resolved against [baseUrl]; [href] unchanged when [baseUrl] is no HTTP URL. */
    fun absoluteUrl(baseUrl: String, href: String): String =
        baseUrl.toHttpUrlOrNull()?.resolve(href)?.toString() ?: href

    /** The responses of a multistatus answer, in document order. */
    fun parseMultistatus(xml: String): List<Response> =
        parse(xml).all("response").mapNotNull { response ->
            val href = response.children.firstOrNull { it.name == "href" }?.text?.toString()?.trim()
                ?: return@mapNotNull null
            // Insertion-ordered, so properties keep document order; responses without an href were
            // already dropped above.
            val properties = LinkedHashMap<String, String>()
            val resourceTypes = LinkedHashSet<String>()
            // Every propstat is read, so properties from several successful blocks merge into one
            // map.
            for (propstat in response.children.filter { it.name == "propstat" }) {
                // A propstat without status counts as 200; 404 lists the properties the server lacks.
                val status = propstat.children.firstOrNull { it.name == "status" }?.text?.toString()?.trim()
                // A substring test: "HTTP/1.1 200 OK" passes and "HTTP/1.1 404 Not Found" is
                // skipped.
                if (status != null && !status.contains(" 200")) continue
                for (prop in propstat.children.filter { it.name == "prop" }) {
                    for (property in prop.children) {
                        // A property seen again overwrites the earlier value under the same local
                        // name.
                        properties[property.name] = property.content()
                        // Each child of resourcetype adds its local name; for example,
                        // <D:collection/><C:calendar/> gives collection and calendar.
                        if (property.name == "resourcetype") property.children.mapTo(resourceTypes) { it.name }
                    }
                }
            }
            // The response carries only its href and the merged properties and types.
            Response(href, properties, resourceTypes)
        }

    /**
     * Holds only a local name, its children in document order and its accumulated text; attributes
     * are not kept.
     */
    private class Node(val name: String) {
        val children = ArrayList<Node>()
        val text = StringBuilder()

        /**
         * Searches depth-first in document order: each child is checked and then searched inside
         * before its next sibling. The node itself is never matched.
         */
        fun find(tag: String): Node? {
            for (child in children) {
                if (child.name == tag) return child
                child.find(tag)?.let { return it }
            }
            return null
        }

        /**
         * A matching node is returned without looking inside it, so same-named elements nested in
         * a match are not listed separately.
         */
        fun all(tag: String): List<Node> = children.flatMap { child ->
            if (child.name == tag) listOf(child) else child.all(tag)
        }

        /**
         * A leaf yields its trimmed text. Otherwise its own text is dropped and its children are
         * rebuilt as XML. For example, a home-set holding <D:href>/cal/</D:href> yields
         * <href>/cal/</href>, which findTag can parse again for href.
         */
        fun content(): String =
            if (children.isEmpty()) text.toString().trim() else buildString { children.forEach { it.writeTo(this) } }

        /**
         * Writes the node's trimmed text before all of its children, without prefixes or
         * attributes.
         */
        private fun writeTo(out: StringBuilder) {
            out.append('<').append(name).append('>')
            out.append(escape(text.toString().trim()))
            children.forEach { it.writeTo(out) }
            out.append("</").append(name).append('>')
        }

        /**
         * & is replaced first so that the &lt; and &gt; added afterwards are not escaped again;
         * a<b&c becomes a&lt;b&amp;c.
         */
        private fun escape(value: String) =
            value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    }

    /** Parses [xml] (a document or a fragment with several elements) under one synthetic root. */
    private fun parse(xml: String): Node {
        val trimmed = xml.trimStart()
        // An XML declaration may only open a document, so it is cut off before the text is
        // wrapped.
        val body = if (trimmed.startsWith("<?xml")) trimmed.substringAfter("?>") else trimmed
        val parser = Xml.newPullParser()
        // With namespaces processed, parser.name is the local name, so D:href and a
        // default-namespace href both become href.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        // The wrapper turns a fragment with several top-level elements into one well-formed
        // document, and it becomes the root's only child.
        parser.setInput(StringReader("<caldav-root>$body</caldav-root>"))
        // The empty name never equals a searched tag, so the root itself is never found.
        val root = Node("")
        // A stack of open elements; its last entry is the parent of whatever comes next.
        val open = ArrayDeque<Node>().apply { addLast(root) }
        while (true) {
            // next() reports CDATA and entity text as TEXT and skips comments, so the remaining
            // event types need no branch.
            when (parser.next()) {
                XmlPullParser.START_TAG -> Node(parser.name).also {
                    open.last().children.add(it)
                    open.addLast(it)
                }
                // Text goes to the innermost open element, including the whitespace between
                // elements; content trims it later.
                XmlPullParser.TEXT -> open.last().text.append(parser.text)
                // The closing caldav-root pops that node and leaves only the root on the stack.
                XmlPullParser.END_TAG -> open.removeLast()
                // Malformed XML makes next throw XmlPullParserException, which is not caught here
                // and reaches the caller.
                XmlPullParser.END_DOCUMENT -> return root
            }
        }
    }
}
