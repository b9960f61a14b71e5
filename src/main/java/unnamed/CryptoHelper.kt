package unnamed

import android.util.Base64
import javax.crypto.Cipher

/**
 * Decrypts the AES/CBC, Base64 text the server sends for encrypted fields (question text, candidate
 * names), with ClientIdEncryptor's common cipher; null when it cannot be decrypted.
 */
object CryptoHelper {

    fun commonAESDec(content: String?): String? {
        if (content.isNullOrEmpty()) return null
        return try {
            // The bytes are decoded with the default charset; bad Base64, padding or key all give
            // null.
            String(ClientIdEncryptor.commonAESCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP)))
        } catch (e: Exception) {
            null
        }
    }
}
