package de.obrevex.podologix.features.treatments.ui.edit

/** Takes a photo the camera or the gallery delivered; the treatment editor's view model is one. */
interface TreatmentPhotoHandler {
    fun addPhoto(fileName: String, bytes: ByteArray)
}
