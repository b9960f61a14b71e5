package com.elvovel.app.florida.utils;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Multipart body that reports upload progress: it writes the wrapped body unchanged and tells the
 * listener how many bytes have gone out after every chunk.
 */
public class ExMultipartBody extends RequestBody {

    public interface UploadProgressListener {
        void onProgress(long current, long total);
    }

    private final MultipartBody body;
    @Nullable
    private final UploadProgressListener listener;

    public ExMultipartBody(MultipartBody body, @Nullable UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once, before writing. OkHttp gives -1 when a part's length is unknown.
        final long total = contentLength();
        // Sits between the body and the real sink. written counts bytes handed to the sink, not
        // bytes already sent over the network.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counted only after the write returns, so a failing write does not advance
                // progress.
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, total);
                }
            }
        });
        body.writeTo(counting);
        // Without this flush the last bytes stay in the counting buffer and never reach sink.
        counting.flush();
    }
}
