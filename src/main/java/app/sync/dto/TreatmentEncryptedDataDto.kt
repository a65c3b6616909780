/*
 * Serializable treatment payload whose fields are all strings.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only datum is required; the other fields default to null.
 */
@Serializable
data class TreatmentEncryptedDataDto(
  val datum: String,
  val diagnose: String? = null,
  val behandlung: String? = null,
  val materialien: String? = null,
  val empfehlungen: String? = null,
  val notizen: String? = null
)
