/*
 * Turns each emitted list of stored image entities into decrypted treatment images and passes the
 * result on to the downstream collector. Each entity is decrypted with the repository's master key
 * and encryption. An entity whose conversion throws is logged and left out. The downstream list
 * can therefore be shorter than the input.
 */
package de.obrevex.podologix.features.images.internal

import logging.Logger2
import de.obrevex.podologix.core.database.entity.BehandlungsbildEntity
import kotlinx.coroutines.flow.FlowCollector
import app.model.Behandlungsbild as TreatmentImage
import app.entity.mapping.toTreatmentImage

internal class ImagesByEintragCollector(
    private val downstream: FlowCollector<List<TreatmentImage>>,
    private val eintragId: String,
    private val repository: TreatmentImageServiceImpl,
) : FlowCollector<List<BehandlungsbildEntity>> {

    override suspend fun emit(value: List<BehandlungsbildEntity>) {
        Logger2.d("observeImagesByEintrag eintragId=$eintragId rawCount=${value.size}")
        // This warning does not stop processing. Every entity still goes through the try below,
        // which alone decides whether it is kept.
        if (repository.keyProvider.data == null) {
            Logger2.w("observeImagesByEintrag eintragId=$eintragId Master-Key nicht verfügbar, Bilder können nicht entschlüsselt werden")
        }
        // Bilder, die sich nicht entschlüsseln lassen, werden protokolliert und ausgelassen
        val images = value.mapNotNull { entity ->
            try {
                val img = entity.toTreatmentImage(
                    repository.getMasterKey(),
                    repository.encryption
                )
                // The file-existence check only feeds the log and costs one file-system lookup per
                // image. It does not affect which images are returned.
                Logger2.d("observeImagesByEintrag eintragId=$eintragId loaded imageId=${img.id} thumbnailSize=${img.thumbnail?.size ?: 0} fileExists=${repository.imageFileRepository.imageFile(img.id).exists()}")
                img
            } catch (exception: Exception) {
                Logger2.e(
                    exception,
                    "observeImagesByEintrag: Entschlüsselung fehlgeschlagen imageId=${entity.id} eintragId=$eintragId thumbnailEncryptedLength=${entity.thumbnailEncrypted.length}"
                )
                null
            }
        }
        // A list is always emitted, even an empty one when the input is empty or all entities
        // fail. For example, three entities with one failure emit two images.
        downstream.emit(images)
    }
}
