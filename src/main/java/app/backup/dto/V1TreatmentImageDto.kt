/*
 * Models one image in a treatment's image list; every field is optional and nothing here checks
 * which of base64, data, path or uri is set.
 */
package app.backup.dto

import kotlinx.serialization.Serializable

@Serializable
data class V1TreatmentImageDto(
    val id: String? = null,
    val fileName: String? = null,
    val mimeType: String? = null,
    val base64: String? = null,
    val data: String? = null,
    val path: String? = null,
    val uri: String? = null,
    val createdAt: String? = null,
)
