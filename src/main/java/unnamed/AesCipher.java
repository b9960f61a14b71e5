package unnamed;

import android.util.Base64;
import android.util.Pair;

import com.elvovel.app.florida.commonlib.ecryption.MD5Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing and the AES encryption of values the app exchanges with its server.
 * The key is whatever the caller passes; this class holds none.
 */
public class AesCipher {

    /** Upper-case MD5 of the parameters sorted by name ("k=v&k=v") followed by the key; null when there are none. */
    public static String getSign(List<Pair<String, String>> params, String key) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        List<Pair<String, String>> sorted = new ArrayList<>(params);
        // String.compareTo is case sensitive, so "B" sorts before "a". The sort is stable, so
        // equal names keep their order.
        Collections.sort(sorted, (a, b) -> a.first.compareTo(b.first));
        StringBuilder text = new StringBuilder();
        for (Pair<String, String> p : sorted) {
            if (text.length() > 0) {
                text.append('&');
            }
            // Values are not encoded, and a null value is written as "null".
            text.append(p.first).append('=').append(p.second);
        }
        // For [b=2, a=1] and key K, the text hashed is "a=1&b=2K".
        return MD5Utils.INSTANCE.encodeMD5(text.append(key).toString()).toUpperCase();
    }

    public static String encrypt(String value, String key) {
        return value == null ? null : run(Cipher.ENCRYPT_MODE, value, key);
    }

    public static String decrypt(String value, String key) {
        return value == null ? null : run(Cipher.DECRYPT_MODE, value, key);
    }

    private static String run(int mode, String value, String key) {
        try {
            // The AES key is the 16-byte MD5 of the key string, so a key of any length gives
            // AES-128. A null key is hashed as "null".
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                // NO_WRAP gives one line with no newlines, and decrypt expects the same form.
                return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            }
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as a wrong key or bad Base64, gives null, the same as a null
            // input.
            return null;
        }
    }
}
