/*
 * Contract for the treatment photo store: two calls that return nothing and take no callback, and
 * a Flow that reports the photos of one treatment entry.
 */
package images

/**
 * The treatment photos' store (TreatmentImageServiceImpl): the treatment editor adds and deletes
 * photos through it; AuthService takes it and keeps no reference to it. Neither call suspends:
 * the work runs in the application scope.
 */
interface TreatmentImageService {
    fun addImage(userId: String, kundeId: String, eintragId: String, bytes: ByteArray, fileName: String)

    fun deleteImage(id: String)

    fun observeImagesByEintrag(eintragId: String): kotlinx.coroutines.flow.Flow<List<app.model.Behandlungsbild>>
}
