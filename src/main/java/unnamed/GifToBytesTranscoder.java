/*
 * Glide transcoder that turns a decoded GIF back into its raw bytes by copying the drawable's
 * backing ByteBuffer into a BytesResource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public DecodeResult2<byte[]> transcode(@NonNull DecodeResult2<GifDrawable> toTranscode, @NonNull Options options) {
        ByteBuffer byteBuffer = toTranscode.get().getBuffer();
        // 通过ByteBufferUtil将ByteBuffer转成字节数组,再转为BytesResource
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
