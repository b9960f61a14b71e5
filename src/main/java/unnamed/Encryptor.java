/*
 * Single-method contract that maps raw bytes and an integer length to bytes.
 */
package unnamed;

public interface Encryptor {
    byte[] encrypt(byte[] raw, int encryptedLength);
}
