/*
 * Holds a fixed header as an okio ByteString decoded once from a hex string.
 */
package unnamed;

import okio.ByteString;

public final class HexConstants {
    private static final int LENGTH = 4;

   static final ByteString HEADER = ByteString.Companion.decodeHex("000000ffff");
}
