package images

/** The treatment photos' store (treatments area); AuthService takes it and keeps no reference to it. */
interface TreatmentImageService
