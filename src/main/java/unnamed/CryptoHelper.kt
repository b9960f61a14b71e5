package unnamed

import android.util.Base64
import com.elvovel.app.ncsecret.SecretUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the AES/CBC, Base64 text the server sends for encrypted fields (question text, candidate
 * names), key and iv from SecretUtils as ClientIdEncryptor uses them; null when it cannot be decrypted.
 */
object CryptoHelper {

    fun commonAESDec(content: String?): String? {
        if (content.isNullOrEmpty()) return null
        return try {
            val key = SecretKeySpec(SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.AES_VIP).toByteArray(), "AES")
            val iv = IvParameterSpec(SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.AES_IV).toByteArray())
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, iv)
            String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)))
        } catch (e: Exception) {
            null
        }
    }
}
