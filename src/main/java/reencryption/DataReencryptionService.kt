package reencryption

/** Named by the DI graph and handed to AuthService, which keeps no reference to it; no file gives it members. */
class DataReencryptionService
