/*
 * Private inline Base64 extensions that forward encoding and decoding to the matching Impl
 * functions. Decoding a String cuts the index range out and converts it with the uu0.g charset,
 * while any other CharSequence goes to charsToBytesImpl. Encoding to a String runs
 * encodeToByteArrayImpl and reads its bytes back with that same charset.
 */
package unnamed

import kotlin.io.encoding.Base64

@Experimental
@SinceKotlin("1.8")
@InlineOnly
private inline fun Base64.decodeCharsToBytes(
  source: CharSequence,
  startIndex: Int,
  endIndex: Int
): ByteArray {
  // a String is converted to bytes directly with the fixed charset
  if (source is String) {
    // Only the String path checks the range here, before the substring is taken.
    checkSourceBounds(source.length, startIndex, endIndex)
    val byteArray = source.substring(startIndex, endIndex).toByteArray(uu0.g)
    return byteArray
  }
  return charsToBytesImpl(source, startIndex, endIndex)
}

@Experimental
@SinceKotlin("1.8")
@InlineOnly
private inline fun Base64.encodeIntoByteArrayDirect(
  source: ByteArray,
  destination: ByteArray,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int
): Int {
  return encodeIntoByteArrayImpl(source, destination, destinationOffset, startIndex, endIndex)
}

@Experimental
@SinceKotlin("1.8")
@InlineOnly
private inline fun Base64.encodeToByteArrayDirect(
  source: ByteArray,
  startIndex: Int,
  endIndex: Int
): ByteArray {
  return encodeToByteArrayImpl(source, startIndex, endIndex)
}

@Experimental
@SinceKotlin("1.8")
@InlineOnly
private inline fun Base64.encodeToStringDirect(
  source: ByteArray,
  startIndex: Int,
  endIndex: Int
): String {
  val byteArray = encodeToByteArrayImpl(source, startIndex, endIndex)
  return String(byteArray, uu0.g)
}
