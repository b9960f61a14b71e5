package unnamed

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.commonlib.ecryption.DES
import com.elvovel.app.florida.commonlib.utils.SPUtils

object UserTokenManager {

    fun getToken(): String = token

    @get:JvmName("tokenValue")
    var token: String
        get() = cachedToken.ifEmpty {
            loadToken().ifEmpty {
                loadTokenOldUser()
            }
        }
        set(value) {
            //假设内存与本地相同，只写入内存
            if (value != cachedToken || value.isEmpty()) {
                saveToken(value)
            }
            cachedToken = value
        }
    private const val secretKey = "REPLACE_WITH_TOKEN_KEY"

    class StringTokenTypeA : TypeToken<String>()

    class StringTokenTypeB : TypeToken<String>()

    private var cachedToken: String = ""

    private fun loadToken(): String {
        var decrypted = ""
        val sp = SPUtils.getSP("")
        val saved: String? = sp.getString("token_new", "")
        if(!saved.isNullOrEmpty()){
            try {
                // Decryption failure yields an empty token, so the getter falls back to the legacy
                // entry.
                decrypted = AesCipher.decrypt(saved, secretKey)
            } catch (e: Exception) {
                e.printStackTrace()
                decrypted = ""
            }
        }
        return decrypted
    }

    private fun loadTokenOldUser():String{
        var decrypted = ""
        val saved = SPUtils.getSP("").getString("token", "")
        if(!saved.isNullOrEmpty()){
            try {
                decrypted = DES.desDecrypt(saved, secretKey)
                // A legacy token that decrypts is re-saved in the current format, migrating it.
                // Saving also removes the legacy entry.
                saveToken(decrypted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return decrypted
    }

    private fun saveToken(value: String) {
        // If encryption returns null, an empty string is stored.
        val encrypted: String = AesCipher.encrypt(value,secretKey) ?: ""
        SPUtils.putData("token_new", encrypted)
        SPUtils.getSP("").edit().remove("token").apply()
    }

    fun clearToken() {
        // Goes through the setter, so the stored token is replaced by an encrypted empty value,
        // even when the cached token is already empty.
        this.token = ""
    }

}
