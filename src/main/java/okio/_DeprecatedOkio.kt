/*
 * Forwards each 1.x-style static call on this object to the matching 2.x extension function and
 * returns its result unchanged. Every overload is marked DeprecationLevel.ERROR, so Kotlin sources
 * calling it no longer compile, and the IDE offers the ReplaceWith expression as an automatic
 * rewrite. The methods are still compiled, so code already built against them keeps linking.
 */
package okio

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

/** Deprecated overloads to aid the 1.x to 2.x migration. */
@Deprecated(message = "changed in Okio 2.x")
object _DeprecatedOkio {
  @Deprecated(
      message = "moved to extension function",
      replaceWith = ReplaceWith("file.appendingSink()", "okio.appendingSink"),
      level = DeprecationLevel.ERROR)
  /**
   * Same result as the extension, a sink that adds to the end of the file instead of truncating
   * it.
   */
  fun appendingSink(file: File) = file.appendingSink()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("blackholeSink()", "okio.blackholeSink"),
      level = DeprecationLevel.ERROR)
  /**
   * The 2.x name differs as well as the form, so the replacement is blackholeSink rather than
   * blackhole.
   */
  fun blackhole() = blackholeSink()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("sink.buffer()", "okio.buffer"),
      level = DeprecationLevel.ERROR)
  /**
   * Chosen over the Source overload by the argument's static type, and it returns a buffered sink.
   */
  fun buffer(sink: Sink) = sink.buffer()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("file.sink()", "okio.sink"),
      level = DeprecationLevel.ERROR)
  fun sink(file: File) = file.sink()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("file.source()", "okio.source"),
      level = DeprecationLevel.ERROR)
  fun source(file: File) = file.source()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("source.buffer()", "okio.buffer"),
      level = DeprecationLevel.ERROR)
  /**
   * Returns a buffered source wrapping the given source.
   */
  fun buffer(source: Source) = source.buffer()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("outputStream.sink()", "okio.sink"),
      level = DeprecationLevel.ERROR)
  fun sink(outputStream: OutputStream) = outputStream.sink()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("inputStream.source()", "okio.source"),
      level = DeprecationLevel.ERROR)
  fun source(inputStream: InputStream) = inputStream.source()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("path.sink(*options)", "okio.sink"),
      level = DeprecationLevel.ERROR)
  /**
   * The spread operator passes the options array on as the extension's own varargs, and an empty
   * array passes none.
   */
  fun sink(path: Path, vararg options: OpenOption) = path.sink(*options)

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("path.source(*options)", "okio.source"),
      level = DeprecationLevel.ERROR)
  fun source(path: Path, vararg options: OpenOption) = path.source(*options)

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("socket.sink()", "okio.sink"),
      level = DeprecationLevel.ERROR)
  /**
   * Works on the socket's output stream, while the source overload below reads from its input
   * stream.
   */
  fun sink(socket: Socket) = socket.sink()

  @Deprecated(message = "moved to extension function",
      replaceWith = ReplaceWith("socket.source()", "okio.source"),
      level = DeprecationLevel.ERROR)
  fun source(socket: Socket) = socket.source()
}
