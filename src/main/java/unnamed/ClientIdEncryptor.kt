package unnamed

import android.util.Base64
import com.elvovel.app.ncsecret.SecretUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the client id the app sends (clientIdEnc) with AES/CBC, key and iv from SecretUtils,
 * Base64 without line breaks; null when it cannot be encrypted.
 */
object ClientIdEncryptor {

    @JvmStatic
    fun commonAESEnc(content: String?): String? {
        // Null and empty input both give null, never the encryption of an empty string.
        if (content.isNullOrEmpty()) return null
        return try {
            // The text is turned into bytes with the default charset, and NO_WRAP keeps the output
            // on one line.
            Base64.encodeToString(commonAESCipher(Cipher.ENCRYPT_MODE).doFinal(content.toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /** AES/CBC cipher with the common key and iv from SecretUtils, for encrypting or decrypting. */
    internal fun commonAESCipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        // A new Cipher is built on every call, because a Cipher instance holds state.
        init(
            mode,
            SecretKeySpec(SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.AES_VIP).toByteArray(), "AES"),
            IvParameterSpec(SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.AES_IV).toByteArray())
        )
    }
}
