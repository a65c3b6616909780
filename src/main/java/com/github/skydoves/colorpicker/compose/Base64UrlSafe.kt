package com.github.skydoves.colorpicker.compose

import java.util.Base64

/** Decodes URL-safe Base64 (padding optional), as the biometric envelope and image thumbnails are stored. */
fun decodeBase64UrlSafe(text: String): ByteArray = Base64.getUrlDecoder().decode(text)
