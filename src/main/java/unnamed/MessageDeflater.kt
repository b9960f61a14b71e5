package unnamed

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.DeflaterSink

/** The empty stored block a sync flush ends with: a zero header byte, then 00 00 ff ff. */
private val HEADER = "000000ffff".decodeHex()

/**
 * Raw-deflates buffers, trimming the trailing empty block from the output.
 */
class MessageDeflater(
    private val noContextTakeover: Boolean,
) : Closeable {
    private val deflatedBytes = Buffer()
    private val deflater =
        Deflater(
            // default presets compression (-1, it's Deflater.DEFAULT_COMPRESSION)
            Deflater.DEFAULT_COMPRESSION,
            /* nowrap */ true,
        )

    private val deflaterSink = DeflaterSink(deflatedBytes, deflater)

    fun deflate(buffer: Buffer) {
        // Each call must start with an empty output buffer; the last line drains it into the
        // caller's buffer.
        require(deflatedBytes.size == 0L)

        if (noContextTakeover) {
            // Without context takeover each message is compressed alone, so the dictionary built
            // from earlier messages is dropped.
            deflater.reset()
        }

        deflaterSink.write(buffer, buffer.size)
        // Flushing the sink forces a sync flush, so all input is emitted and the output ends with
        // the empty stored block.
        deflaterSink.flush()

        if (deflatedBytes.endsWithTail(HEADER)) {
            // Drop the 4-byte trailing block from the end of the deflated bytes.
            deflatedBytes.readAndWriteUnsafe().use { cursor ->
                cursor.resizeBuffer(deflatedBytes.size - 4)
            }
        } else {
            // No trailing block found: append a single zero byte instead.
            deflatedBytes.writeByte(0)
        }

        buffer.write(deflatedBytes, deflatedBytes.size)
    }

    override fun close() {
        deflaterSink.close()
    }

    private fun Buffer.endsWithTail(string: ByteString): Boolean = rangeEquals(size - string.size, string)
}
