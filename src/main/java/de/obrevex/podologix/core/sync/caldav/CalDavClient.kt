/*
 * Builds each CalDAV request and sends it through send, which handles authorization and one retry.
 * expect then turns any non-2xx status into an exception before the body or headers are used.
 * report fills the time range into a fixed query and parses the answer with CalDavXmlParser, then
 * parses each event with ICalendarParser. put and delete add If-Match when an ETag is known. The
 * executor and authenticator are built once per client and shared by all its calls.
 */
package de.obrevex.podologix.core.sync.caldav

import de.obrevex.podologix.features.caldav.data.CalDavDataHolder
import de.obrevex.podologix.features.caldav.data.CalDavRequestExecutor
import kotlinx.datetime.Instant

/**
 * The CalDAV HTTP calls of CalDavSyncService (PROPFIND, REPORT, PUT, DELETE), sent through
 * CalDavRequestExecutor on the holder's OkHttp client. The Authorization header comes from
 * DefaultCalDavAuthenticator (Basic at once, Digest once a challenge is known); one 401 is
 * answered once, with the challenge it carries. Any other status than the call expects throws
 * CalDavException(status).
 */
class CalDavClient(dataHolder: CalDavDataHolder) {
    /**
     * Built from the holder's state when the client is created.
     */
    private val executor = CalDavRequestExecutor(dataHolder.state)
    private val authenticator = DefaultCalDavAuthenticator()

    /** PROPFIND with the given Depth; the multistatus XML. */
    @Throws(CalDavException::class)
    suspend fun propfind(url: String, credentials: CalDavCredentials, depth: String): String {
        // Depth is passed on as given, for example "0" for the collection itself or "1" for its
        // members.
        val response = send(CalDavRequest("PROPFIND", url, mapOf("Depth" to depth), PROPFIND_BODY, XML), credentials)
        // Multistatus answers arrive as 207, which lies inside the accepted 200..299 range.
        expect(response, "PROPFIND", url)
        return response.body
    }

    /**
     * REPORT calendar-query for the events in [from, to); each with its ETag and its absolute
     * address (the hrefs are made absolute against [url]). Texts that are no event are skipped.
     */
    @Throws(CalDavException::class)
    suspend fun report(url: String, credentials: CalDavCredentials, from: Instant, to: Instant): List<CalDavEvent> {
        // Both placeholders are replaced as plain text, so REPORT_BODY has to keep {start} and
        // {end} spelled exactly like this.
        val body = REPORT_BODY
            .replace("{start}", CalendarValue.formatDateTime(from))
            .replace("{end}", CalendarValue.formatDateTime(to))
        val response = send(CalDavRequest("REPORT", url, mapOf("Depth" to "1"), body, XML), credentials)
        expect(response, "REPORT", url)
        // mapNotNull drops any entry whose calendar-data is missing or blank, and any text that
        // ICalendarParser cannot read as an event.
        return CalDavXmlParser.parseMultistatus(response.body).mapNotNull { entry ->
            val ics = entry.properties["calendar-data"]?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // The href is resolved against url. A path such as /cal/a.ics keeps the scheme and
            // host of url but replaces its path.
            ICalendarParser.parseEvent(ics, entry.properties["getetag"])
                ?.copy(calendarUrl = CalDavXmlParser.absoluteUrl(url, entry.href))
        }
    }

    /** PUT of the ICS text, conditional on [eTag] when one is given; the new ETag, if the server sends one. */
    @Throws(CalDavException::class)
    suspend fun put(url: String, ics: String, credentials: CalDavCredentials, eTag: String?): String? {
        // With If-Match, the server applies the write only while its stored ETag still matches. A
        // mismatch is answered with 412, which expect turns into CalDavException(412).
        val headers = if (eTag != null) mapOf("If-Match" to eTag) else emptyMap()
        val response = send(CalDavRequest("PUT", url, headers, ics, "text/calendar; charset=utf-8"), credentials)
        expect(response, "PUT", url)
        // Header names in CalDavEntry are lower-case, so "etag" matches; without such a header the
        // result is null.
        return response.headers["etag"]?.firstOrNull()
    }

    /** DELETE, conditional on [eTag] when one is given. */
    @Throws(CalDavException::class)
    suspend fun delete(url: String, credentials: CalDavCredentials, eTag: String?) {
        // Same If-Match rule as put; without an ETag the delete is unconditional.
        val headers = if (eTag != null) mapOf("If-Match" to eTag) else emptyMap()
        val response = send(CalDavRequest("DELETE", url, headers), credentials)
        expect(response, "DELETE", url)
    }

    private suspend fun send(request: CalDavRequest, credentials: CalDavCredentials): CalDavEntry {
        // The first attempt passes no challenge. A null header sends the request without
        // Authorization.
        val header = authenticator.authorize(request.methode, request.url, credentials, null)
        val response = executor.execute(request.withAuthorization(header))
        // Only a 401 leads to a second round. Every other status, success or not, goes back to the
        // caller's expect.
        if (response.statusCode != 401) return response
        // One 401 is answered once; without a challenge it can answer there is nothing to retry.
        val challenge = response.headers["www-authenticate"] ?: return response
        // The second authorize receives all WWW-Authenticate values. If it answers null, the
        // original 401 is returned, and expect then throws it as CalDavException(401).
        val answer = authenticator.authorize(request.methode, request.url, credentials, challenge)
            ?: return response
        // The retry's answer is returned as it is, even a second 401, so there is never a third
        // request.
        return executor.execute(request.withAuthorization(answer))
    }

    /**
     * Adds Authorization to the request's headers through copy, leaving the original request as it
     * was.
     */
    private fun CalDavRequest.withAuthorization(header: String?): CalDavRequest =
        if (header == null) this else copy(kopfzeilen = kopfzeilen + ("Authorization" to header))

    private fun expect(response: CalDavEntry, method: String, url: String) {
        // Accepts 207 from PROPFIND and REPORT as well as 201 or 204 from PUT and DELETE; a 404 or
        // 412 throws.
        if (response.statusCode !in 200..299) {
            throw CalDavException(response.statusCode, "CalDAV $method $url: HTTP ${response.statusCode}")
        }
    }

    private companion object {
        /**
         * Content type of both XML bodies.
         */
        const val XML = "application/xml; charset=utf-8"

        /**
         * trimIndent strips the common indentation so that the XML declaration opens the body, as
         * XML requires.
         */
        val PROPFIND_BODY = """
            <?xml version="1.0" encoding="utf-8"?>
            <D:propfind xmlns:D="DAV:" xmlns:C="urn:ietf:params:xml:ns:caldav" xmlns:A="http://apple.com/ns/ical/">
              <D:prop>
                <D:resourcetype/>
                <D:displayname/>
                <A:calendar-color/>
                <D:current-user-principal/>
                <C:calendar-home-set/>
              </D:prop>
            </D:propfind>
        """.trimIndent()

        /**
         * The nested comp-filter limits the answer to VEVENTs inside VCALENDAR objects that
         * overlap the time range.
         */
        val REPORT_BODY = """
            <?xml version="1.0" encoding="utf-8"?>
            <C:calendar-query xmlns:D="DAV:" xmlns:C="urn:ietf:params:xml:ns:caldav">
              <D:prop>
                <D:getetag/>
                <C:calendar-data/>
              </D:prop>
              <C:filter>
                <C:comp-filter name="VCALENDAR">
                  <C:comp-filter name="VEVENT">
                    <C:time-range start="{start}" end="{end}"/>
                  </C:comp-filter>
                </C:comp-filter>
              </C:filter>
            </C:calendar-query>
        """.trimIndent()
    }
}
