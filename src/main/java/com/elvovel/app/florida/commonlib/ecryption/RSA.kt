package com.elvovel.app.florida.commonlib.ecryption

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA with a Base64 X.509 public key.
 */
object RSA {
    /** Decrypts Base64 data that was encrypted with the matching private key. */
    @JvmStatic
    fun decryptByPublic(data: String?, publicKey: String?): String? {
        // Missing input and every failure (bad Base64, key or padding) give null instead of
        // throwing.
        if (data.isNullOrEmpty() || publicKey.isNullOrEmpty()) return null
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            // The decrypted bytes are read as UTF-8.
            String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
        } catch (e: Exception) {
            null
        }
    }
}
