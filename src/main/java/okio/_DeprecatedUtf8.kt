/*
 * Forwards the 1.x static size helpers to String.utf8Size, which counts the bytes the string takes
 * once UTF-8 encoded rather than its chars.
 */
package okio

/** Deprecated overloads to aid the 1.x to 2.x migration. */
@Deprecated(message = "changed in Okio 2.x")
object _DeprecatedUtf8 {
  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("string.utf8Size()", "okio.utf8Size"),
      level = DeprecationLevel.ERROR)
  fun size(string: String) = string.utf8Size()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("string.utf8Size(beginIndex, endIndex)", "okio.utf8Size"),
      level = DeprecationLevel.ERROR)
  /**
   * Measures only the chars from beginIndex up to, but not including, endIndex.
   */
  fun size(string: String, beginIndex: Int, endIndex: Int) = string.utf8Size(beginIndex, endIndex)
}
