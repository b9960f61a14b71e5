/*
 * Packs a key/value pair into a byte frame and unpacks it again. Each field is a five-digit ASCII
 * length followed by its bytes. In plain mode the frame holds two fields, key then value. In
 * encrypted mode it holds three: key, a hash of the instance key, then the ciphertext. The value
 * may be compressed before encryption. decode reads the frame under the same encrypted flag and
 * key, so it has to be called on the instance that encoded, or on one with the same key and flag.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PayloadCipher {

  /**
   * Decides the frame layout in both directions; decoding with a different flag from the one used
   * to encode misreads the fields.
   */
  public boolean encrypted;
  public String key;

  public PayloadCipher(boolean encrypted) {
    this.encrypted = encrypted;
    // A new random 24-character key is made per instance; an encrypted frame decodes only with
    // this same key.
    key = RandomStrings.generate(24);
  }

  public EncodedPayload encode(KeyValuePair keyValuePair, boolean needCompress, String country) {
    if (keyValuePair == null) {
      return null;
    }
    byte[] packageNameByte = keyValuePair.getKey().getBytes();
    byte[] finalByte = keyValuePair.getValue().getBytes();
    // If compression throws, the uncompressed bytes are kept and the flag is cleared, so
    // EncodedPayload never tells decode to decompress data that was never compressed.
    if (needCompress) {
      try {
        byte[] cacheByte = CompressUtils.compress(finalByte);
        finalByte = cacheByte;
      } catch (Exception e) {
        needCompress = false;
      }
    }
    byte[] encryptByte;
    if (encrypted) {
      encryptByte = encryptWithKey(key, finalByte, country);
      // Three fields: key bytes, the key hashed with CipherConfig.keyParam, then the ciphertext.
      encryptByte = packFields(packageNameByte, hashKey(key, CipherConfig.keyParam), encryptByte);
    } else {
      encryptByte = packFields(packageNameByte, finalByte);
    }
    return new EncodedPayload(needCompress, encryptByte);
  }

  public static byte[] encryptWithKey(String key, byte[] src, String country) {
    return KeyCipher.encrypt(key, src, country);
  }

  public KeyValuePair decode(EncodedPayload payload, String country) {
    String packageName = null, data = null;
    byte[] buff;
    ByteArrayInputStream byteArrayInputStream = null;
    try {
      byteArrayInputStream = new ByteArrayInputStream(payload.getData());
      // the first field is the package name, the second the payload data
      buff = new byte[5];
      byteArrayInputStream.read(buff);
      // The header is read as a decimal number, so "00012" gives a field of 12 bytes.
      int length = parseLength(new String(buff));
      buff = new byte[length];
      byteArrayInputStream.read(buff);
      packageName = new String(buff);
      // For encrypted payloads this second field is the hashed key, so it is skipped and the
      // third field holds the ciphertext.
      buff = new byte[5];
      byteArrayInputStream.read(buff);
      length = parseLength(new String(buff));
      if (encrypted) {
        // Skips the hashed-key field; its length was read just above.
        byteArrayInputStream.skip(length);
        buff = new byte[5];
        byteArrayInputStream.read(buff);
        length = parseLength(new String(buff));
      }
      // A zero-length value leaves data null, so with a key of "a" and an empty value the result
      // is a pair ("a", null).
      if (length > 0) {
        buff = new byte[length];
        byteArrayInputStream.read(buff);
        if (encrypted) {
          buff = decryptWithKey(key, buff, country);
        }
        if (payload.isCompressed()) {
          buff = CompressUtils.decompress(buff);
        }
        data = new String(buff);
      }
    } catch (Exception e) {
      // Whatever was parsed before the failure is kept and returned below.
      ErrorReporter.report(e);
    } finally {
      if (byteArrayInputStream != null) {
        try {
          byteArrayInputStream.close();
        } catch (Exception e) {
        }
      }
    }
    // Returns null only when neither field could be read.
    if (packageName == null && data == null) {
      return null;
    }
    return new KeyValuePair(packageName, data);
  }

  public static byte[] decryptWithKey(String key, byte[] src, String country) {
    return KeyCipher.decrypt(key, src, country);
  }

  // Each field is written as a five-digit length header followed by its bytes.
  public static byte[] packFields(byte[]... fields) {
    // Null or no fields gives null rather than an empty array.
    if (fields == null || fields.length == 0) {
      return null;
    }
    byte[] buf = null;
    DataOutputStream dataOutputStream = null;
    ByteArrayOutputStream byteArrayOutputStream = null;
    try {
      byteArrayOutputStream = new ByteArrayOutputStream();
      dataOutputStream = new DataOutputStream(byteArrayOutputStream);
      for (byte[] body : fields) {
        // The header is exactly five digits only for lengths from 0 to 99999.
        dataOutputStream.write(formatLength(body.length).getBytes());
        dataOutputStream.write(body);
      }
      dataOutputStream.flush();
      buf = byteArrayOutputStream.toByteArray();
    } catch (Exception e) {
      ErrorReporter.report(e);
    } finally {
      if (byteArrayOutputStream != null) {
        try {
          byteArrayOutputStream.close();
        } catch (Exception e) {
        }
      }
      if (dataOutputStream != null) {
        try {
          dataOutputStream.close();
        } catch (Exception e) {
        }
      }
    }
    return buf;
  }

  public static String formatLength(int length) {
    // A fixed locale keeps the printed digits ASCII, as parseLength expects.
    return String.format(Locale.ROOT, "%05d", length);
  }

  public static int parseLength(String s) {
    // Non-digit input throws NumberFormatException, which decode's catch block reports.
    return Integer.parseInt(s);
  }

  public static byte[] hashKey(String key, String message) {
    return KeyEncoder.encode(key, message);
  }
}
