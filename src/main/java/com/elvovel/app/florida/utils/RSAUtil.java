/*
 * Wraps JDK RSA operations: key pair generation, encryption and decryption with either key, and
 * MD5withRSA signing and verification. Keys travel as Base64 text, with private keys in PKCS#8
 * encoding and public keys in X.509 encoding. decryptBASE64 decodes that text before a KeyFactory
 * rebuilds the key. Every cipher method builds a fresh Cipher from the KeyFactory's algorithm name
 * and handles the whole input in one doFinal call. initKey produces the key map that getPublicKey
 * and getPrivateKey turn back into Base64 strings for the other methods.
 */
package com.elvovel.app.florida.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * 加密算法RSA
     */
    public static final String KEY_ALGORITHM = "RSA";

    /**
     * 签名算法
     */
    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";

    /**
     * 获取公钥的key
     */
    private static final String PUBLIC_KEY = "RSAPublicKey";

    /**
     * 获取私钥的key
     */
    private static final String PRIVATE_KEY = "RSAPrivateKey";


    /**
     * 私钥解密
     *
     * @param encryptedData 已加密数据
     * @param privateKey    私钥(BASE64编码)
     */
    public static byte[] decryptByPrivateKey(byte[] encryptedData, String privateKey) throws Exception {
        // The key text must be Base64 of a PKCS#8 private key; text in any other form makes
        // generatePrivate throw.
        byte[] keyBytes = decryptBASE64(privateKey);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, privateK);
        // The whole input goes through one doFinal, so data longer than one RSA block for this key
        // size throws rather than being split.
        return cipher.doFinal(encryptedData);
    }

    /**
     * 公钥解密
     *
     * @param encryptedData 已加密数据
     * @param publicKey     公钥(BASE64编码)
     */
    public static byte[] decryptByPublicKey(byte[] encryptedData, String publicKey) throws Exception {
        byte[] keyBytes = decryptBASE64(publicKey);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        // Decrypting with the public key reverses encryptByPrivateKey.
        cipher.init(Cipher.DECRYPT_MODE, publicK);

        return cipher.doFinal(encryptedData);
    }


    /**
     * 私钥加密
     *
     * @param data       源数据
     * @param privateKey 私钥(BASE64编码)
     */
    public static byte[] encryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        byte[] keyBytes = decryptBASE64(privateKey);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, privateK);
        return cipher.doFinal(data);
    }

    /**
     * 公钥加密
     *
     * @param data      源数据
     * @param publicKey 公钥(BASE64编码)
     */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        byte[] keyBytes = decryptBASE64(publicKey);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, publicK);

        // The string becomes bytes in the platform default charset, and the ciphertext is returned
        // as MIME Base64, which decryptByPrivateKey(String, String) accepts.
        return encryptBASE64(cipher.doFinal(data.getBytes()));
    }


    /**
     * 取得私钥
     */
    public static String getPrivateKey(Map<String, Key> keyMap) throws Exception {
        // Expects a map from initKey; if the entry is absent, key is null and getEncoded throws a
        // NullPointerException.
        Key key = keyMap.get(PRIVATE_KEY);
        return encryptBASE64(key.getEncoded());
    }

    /**
     * 取得公钥
     *
     * @param keyMap Map<K,V>.K String , V Key
     */
    public static String getPublicKey(Map<String, Key> keyMap) throws Exception {
        Key key = keyMap.get(PUBLIC_KEY);
        return encryptBASE64(key.getEncoded());
    }

    /**
     * 初始化密钥
     */
    public static Map<String, Key> initKey() throws Exception {
        // Generates a fresh 2048-bit pair on each call and returns both halves under the
        // PUBLIC_KEY and PRIVATE_KEY names.
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        //密钥位数
        keyPairGen.initialize(2048);
        //密钥对
        KeyPair keyPair = keyPairGen.generateKeyPair();
        // A capacity of 2 fits the two entries stored below.
        Map<String, Key> keyMap = new HashMap<>(2);
        // 公钥
        keyMap.put(PUBLIC_KEY, keyPair.getPublic());
        // 私钥
        keyMap.put(PRIVATE_KEY, keyPair.getPrivate());
        return keyMap;
    }

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data       已加密数据
     * @param privateKey 私钥(BASE64编码)
     */
    public static String sign(byte[] data, String privateKey) throws Exception {
        byte[] keyBytes = decryptBASE64(privateKey);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
        // The signature covers the raw bytes of data and is returned as MIME Base64 text.
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(privateK);
        signature.update(data);
        return encryptBASE64(signature.sign());
    }

    /**
     * 校验数字签名
     *
     * @param data      已加密数据
     * @param publicKey 公钥(BASE64编码)
     * @param sign      数字签名
     */
    public static boolean verify(byte[] data, String publicKey, String sign)
            throws Exception {
        byte[] keyBytes = decryptBASE64(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicK = keyFactory.generatePublic(keySpec);
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicK);
        signature.update(data);
        // The signature string is Base64-decoded first, so it must be in the form that sign
        // returns. A non-matching signature gives false.
        return signature.verify(decryptBASE64(sign));
    }

    /**
     * 私钥解密
     *
     * @param data       已加密字符串
     * @param privateKey 私钥(BASE64编码)
     */
    public static byte[] decryptByPrivateKey(String data, String privateKey) throws Exception {
        // Counterpart of encryptByPublicKey: takes its Base64 output, decodes it and decrypts the
        // bytes.
        return decryptByPrivateKey(decryptBASE64(data), privateKey);
    }

    /**
     * java.util.Base64 needs API level 26, hence the annotation. The MIME decoder ignores
     * characters outside the Base64 alphabet, so key text containing line breaks, like the one in
     * main, still decodes.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static byte[] decryptBASE64(String key) {
        return Base64.getMimeDecoder().decode(key.getBytes());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String encryptBASE64(byte[] bytes) {
        // The MIME encoder splits its output into 76-character lines separated by "\r\n", so
        // longer results contain line breaks.
        return new String(Base64.getMimeEncoder().encode(bytes));
    }

    /**
     * Demonstration entry point that encrypts "123456" with an embedded public key and prints the
     * Base64 ciphertext.
     */
    public static void main(String[] args) throws Exception {
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsAiBmrht+wJFrQSMlMjppAYniUSvyek62PDJg\n" +
                "g/+dWoODaPEkaGTXpGmSuRyn3RC2xWLPKZIxvYc9Pk+/QDnmsNxaY/3T3btZmgJsKPw4F7YCfRY/\n" +
                "fKk/lahvumwnohr8cFY9lVgAz80caWcP9SZijQ9MaXgW3GkMkuWyhcoJpwIDAQAB";

        System.out.println(RSAUtil.encryptByPublicKey("123456",publicKey));
    }
}
