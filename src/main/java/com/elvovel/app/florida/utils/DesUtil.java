package com.elvovel.app.florida.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Decrypts text that the server sends DES-encrypted and Base64-encoded.
 */
public class DesUtil {

    /**
     * 解密服务端用DES加密、Base64编码的文本，key由调用方给出
     */
    public static String decrypt(String content, String key) throws Exception {
        // "DES" alone uses the provider's default mode and padding, so the sender must encrypt
        // with the same settings.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
