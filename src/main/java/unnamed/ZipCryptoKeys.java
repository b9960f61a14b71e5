/*
 * Keeps three 32-bit keys that initKeys seeds with fixed values and then mixes with each password
 * character. updateKeys folds one byte into the keys, and decryptByte derives a keystream byte
 * from the third key.
 */
package unnamed;

public class ZipCryptoKeys {
   private static final int[] crcTable;

   static {
      crcTable = new int[256];

      // Each entry is its index put through eight rounds of an unsigned right shift, with an XOR
      // applied whenever the low bit is set.
      for (int i = 0; i < 256; ++i) {
         int crc = i;
         for (int count = 0; count < 8; ++count) {
            if ((crc & 1) == 1) {
               crc = crc >>> 1 ^ -306674912;
            } else {
               crc >>>= 1;
            }
         }

         crcTable[i] = crc;
      }

   }

   private final int[] keys;

   private int updateCrc(int crc, byte val) {
      // The low byte of crc XOR val picks the table entry, which is XORed with crc shifted right
      // by 8 bits.
      return crcTable[(crc ^ val) & 255] ^ crc >>> 8;
   }

   public ZipCryptoKeys() {
      this.keys = new int[3];
   }

   public byte decryptByte() {
      int val = this.keys[2] | 2;
      // Setting bit 1 keeps val nonzero; bits 8 to 15 of the product form the byte.
      return (byte) (val * (val ^ 1) >>> 8);
   }

   public void initKeys(char[] key) {
      this.keys[0] = 305419896;
      this.keys[1] = 591751049;
      this.keys[2] = 878082192;

      for (int i = 0; i < key.length; ++i) {
         char element = key[i];
         // Only the low byte of each char is used, so char 0x141 mixes in the same byte as 0x41.
         this.updateKeys((byte) (element & 255));
      }

   }

   public void updateKeys(byte val) {
      this.keys[0] = this.updateCrc(this.keys[0], val);
      this.keys[1] += this.keys[0] & 255;
      this.keys[1] = this.keys[1] * 134775813 + 1;
      this.keys[2] = this.updateCrc(this.keys[2], (byte) (this.keys[1] >> 24));
   }
}
