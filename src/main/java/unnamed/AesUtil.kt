package unnamed

/** ClientIdEncryptor (the common AES encryption) under the name the update-password page uses. */
typealias AesUtil = ClientIdEncryptor
