package de.obrevex.podologix.features.dokumente.ui

import android.net.Uri

/** Liest den Inhalt einer gewählten PDF-Datei; bei Fehlern null. */
internal suspend fun DocumentSignViewModel.ReadPdfBytesCoroutine(uri: Uri): ByteArray? =
  runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
