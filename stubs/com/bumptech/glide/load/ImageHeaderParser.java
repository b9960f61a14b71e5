// Stand-in for the Glide image loader: the image header parser contract.
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }

    @NonNull
    ImageType getType(@NonNull InputStream is) throws IOException;

    @NonNull
    ImageType getType(@NonNull ByteBuffer byteBuffer) throws IOException;
}
