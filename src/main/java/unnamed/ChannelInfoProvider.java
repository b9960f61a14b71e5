package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel that packaging wrote into the APK signing block of the installed package
 * (a JSON object under id 0x71777777: "channel" plus extra values); null when there is none.
 */
public class ChannelInfoProvider {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String MAGIC = "APK Sig Block 42";

    public static ChannelInfo getChannelInfo(Context context) {
        if (context == null) return null;
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            long cdOffset = centralDirectoryOffset(apk);
            // The 24-byte footer (8-byte size, 16-byte magic) sits just before the central
            // directory. A -1 for a missing record also stops here.
            if (cdOffset < 24) return null;
            ByteBuffer footer = read(apk, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            if (!MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) return null;
            // blockSize leaves out the block's leading 8-byte size field, so pairs start at
            // cdOffset - blockSize and fill blockSize - 24 bytes (trailing size 8 + magic 16). For
            // example, blockSize 4120 gives 4096 bytes of pairs.
            ByteBuffer pairs = read(apk, cdOffset - blockSize, (int) (blockSize - 24));
            // Each pair is an 8-byte length, a 4-byte id, then length - 4 value bytes.
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) return parse(new String(value, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any read or parse failure gives null, the same as when no channel was written.
            return null;
        }
        return null;
    }

    private static ChannelInfo parse(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        Map<String, String> extra = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"channel".equals(key)) extra.put(key, object.getString(key));
        }
        // A missing "channel" key throws here, so the caller returns null.
        return new ChannelInfo(object.getString("channel"), extra);
    }

    /** The end of central directory record lies in the last 64 KB + 22 bytes of the file. */
    private static long centralDirectoryOffset(RandomAccessFile apk) throws Exception {
        long length = apk.length();
        // Up to 65535 bytes of ZIP comment plus the 22-byte record, or the whole file if it is
        // shorter.
        int span = (int) Math.min(length, 0xFFFF + 22);
        ByteBuffer tail = read(apk, length - span, span);
        // Scans backwards, so the record nearest the end of the file wins.
        for (int i = span - 22; i >= 0; i--) {
            // 0x06054b50 is the ZIP end-of-central-directory signature; offset 16 holds the
            // directory's start, masked to an unsigned 32-bit value.
            if (tail.getInt(i) == 0x06054b50) return tail.getInt(i + 16) & 0xFFFFFFFFL;
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        // ZIP and signing-block fields are little-endian.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
