package com.github.skydoves.colorpicker.compose

import java.util.Base64

/** Decodes URL-safe Base64 (padding optional), as the biometric envelope and image thumbnails are stored. */
fun decodeBase64UrlSafe(text: String): ByteArray = Base64.getUrlDecoder().decode(text)

/** Encodes URL-safe Base64 without padding, the form decodeBase64UrlSafe reads (image thumbnails). */
fun ByteArray.encodeBase64UrlNoPadding(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(this)
