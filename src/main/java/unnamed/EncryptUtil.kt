package unnamed

/** ClientIdEncryptor (the common AES encryption) under the name the lost-password page uses. */
typealias EncryptUtil = ClientIdEncryptor
