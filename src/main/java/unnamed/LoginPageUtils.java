/*
 * Saves and reads the login account and password in the "global_config" SharedPreferences,
 * AES-encrypted with a secret from SecretUtils. The Companion's getters and setters go through
 * readStoredValue and storeEncryptedValue, which write only to "<key>_new" entries. A read prefers
 * the new entry. When that yields nothing, it decrypts an older DES entry under the bare key and
 * rewrites it in the new format.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elvovel.app.florida.commonlib.ecryption.DES;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.ncsecret.SecretUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

public final class LoginPageUtils {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @SourceDebugExtension("SMAP\nLoginPageUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginPageUtils.kt\ncom/nowcoder/app/nc_login/login/LoginPageUtils$Companion\n+ 2 SPUtils.kt\ncom/nowcoder/app/florida/commonlib/utils/SPUtils\n*L\n1#1,90:1\n73#2,23:91\n119#2,8:114\n73#2,23:122\n119#2,8:145\n*S KotlinDebug\n*F\n+ 1 LoginPageUtils.kt\ncom/nowcoder/app/nc_login/login/LoginPageUtils$Companion\n*L\n58#1:91,23\n58#1:114,8\n68#1:122,23\n68#1:145,8\n*E\n")
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final String getSavedAccount() {
            return readStoredValue("account");
        }

        @NotNull
        public final String getSavedPassword() {
            return readStoredValue("password");
        }

        public final void saveAccount(@NotNull String account) {
            // Throws immediately if Java code passes null, before anything is stored.
            Intrinsics.checkNotNullParameter(account, "account");
            storeEncryptedValue("account", account);
        }

        public final void savePassword(@NotNull String password) {
            Intrinsics.checkNotNullParameter(password, "password");
            storeEncryptedValue("password", password);
        }

        // Reads the value stored under "<key>_new"; if there is none, falls back to the
        // older DES-encrypted entry under "<key>" and migrates it to the new format.
        private final String readStoredValue(String key) {
            SPUtils sPUtils = SPUtils.INSTANCE;
            String newKey = key + "_new";
            SharedPreferences sp = sPUtils.getSP("global_config");
            // A missing key reads as the "" default. The null check below also covers a stored
            // null.
            String value = sp.getString(newKey, "");
            if (value == null) {
                value = "";
            }
            if (value.length() > 0) {
                try {
                    String decrypt = AesCipher.decrypt(value, loadDesKey());
                    Intrinsics.checkNotNullExpressionValue(decrypt, "decrypt(...)");
                    value = decrypt;
                } catch (Exception e) {
                    // If decryption throws, value keeps the stored ciphertext, which is non-empty
                    // and so is returned as is.
                    e.printStackTrace();
                }
            }
            // Only an empty result, from a missing entry or a stored empty string, falls through
            // to the legacy lookup.
            if (value.length() != 0) {
                return value;
            }
            String legacy = SPUtils.INSTANCE.getSP("global_config").getString(key, "");
            if (legacy == null) {
                legacy = "";
            }
            if (legacy.length() > 0) {
                String decrypted;
                try {
                    // The legacy entry is decrypted with the same secret that the AES path uses.
                    decrypted = DES.Companion.desDecrypt(legacy, loadDesKey());
                } catch (Exception e) {
                    e.printStackTrace();
                    // When DES decryption fails, the undecrypted legacy text is returned and no
                    // migration is attempted.
                    return legacy;
                }
                try {
                    // The decrypted value is written to "<key>_new" while the legacy entry stays
                    // in place. A failed write is only logged, and the plaintext is still
                    // returned.
                    storeEncryptedValue(key, decrypted);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return decrypted;
            }
            return legacy;
        }

        /**
         * This one secret serves both the DES and AES calls.
         */
        private final String loadDesKey() {
            return SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.LOGIN_DES_PWD);
        }

        private final void storeEncryptedValue(String key, String value) {
            String encrypted;
            String secret = loadDesKey();
            // An empty value is stored as "" rather than encrypted. A later read then treats it as
            // absent and falls back to the legacy entry. For example, saveAccount("") followed by
            // getSavedAccount() returns the decrypted "account" legacy value if one exists.
            if (value.length() > 0) {
                encrypted = AesCipher.encrypt(value, secret);
                // A null cipher result is stored as "", which behaves the same as an empty save.
                if (encrypted == null) {
                    encrypted = "";
                }
            } else {
                encrypted = "";
            }
            SPUtils.INSTANCE.putData(key + "_new", encrypted, "global_config");
        }
    }
}
