/*
 * Failure result for a PDF over the size limit, holding its byte count.
 */
package de.obrevex.podologix.features.dokumente.domain

data class ZuGross(val bytes: Long) : DocumentResult()
