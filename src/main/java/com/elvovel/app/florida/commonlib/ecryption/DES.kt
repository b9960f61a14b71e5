package com.elvovel.app.florida.commonlib.ecryption

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES (ECB, PKCS5 padding) on Base64 text.
 */
class DES {
    companion object {
        private fun cipher(mode: Int, key: String): Cipher {
            // DESKeySpec uses the first 8 UTF-8 bytes of the key; a shorter key throws.
            val secret = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key.toByteArray()))
            return Cipher.getInstance("DES/ECB/PKCS5Padding").apply { init(mode, secret) }
        }

        /**
         * Base64, key and padding errors are not caught and reach the caller.
         */
        @JvmStatic
        fun desDecrypt(data: String, key: String): String =
            String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.DEFAULT)))
    }
}
