/*
 * Builds an initialization vector one cipher block long: random bytes from SecureRandom are XORed
 * with the upper half of a two-block buffer built from the salt's characters, each masked to seven
 * bits.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvGenerator {

    public static byte[] generateIv(Cipher cipher, String salt) {
        SecureRandom sr = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(salt)) {
            // A null or empty salt is replaced by the decimal text of a random double, so the loop
            // below always has characters to read.
            salt = String.valueOf(sr.nextDouble());
        }
        int length = blockSize * 2;
        byte[] salts = new byte[length];
        byte[] iv = new byte[blockSize];
        sr.nextBytes(iv);
        for (int i = 1; i < length; i++) {
            // Characters repeat cyclically, so with a 5-character salt, i = 7 reads index 2.
            salts[i] = (byte) (salt.codePointAt(i % salt.length()) & 0x7f);
            // salts[0] is never written, so the second half is masked with zero
            if (i >= blockSize) {
                salts[i] = (byte) (salts[0] & salts[i]);
            }
        }
        for (int i = 0; i < blockSize; i++) {
            iv[i] ^= salts[blockSize + i];
        }
        return iv;
    }
}
