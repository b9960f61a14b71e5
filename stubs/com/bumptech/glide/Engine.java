// Stand-in for the Glide image loader: fetches, decodes and caches images off the main thread.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Engine {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> MEMORY =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getAllocationByteCount();
                }
            };
    private static final int MAX_ORIGINAL = 4096;

    private Engine() {
    }

    /** Loads model as type, sized for a w x h target (Target.SIZE_ORIGINAL for the image's own size). */
    @SuppressWarnings("unchecked")
    @NonNull
    static <T> T load(@NonNull Context context, @Nullable Object model, @NonNull Class<T> type,
                      @NonNull BaseRequestOptions<?> o, int w, int h) throws Exception {
        if (model == null) throw new FileNotFoundException("null model");
        if (type == File.class) return (T) sourceFile(context, model, o.onlyRetrieveFromCache);
        String key = model + "|" + type.getName() + "|" + w + "x" + h + "|" + o.format + "|" + o.frameTimeMicros + "|" + o.transformations;
        Bitmap cached = o.skipMemoryCache || type == GifDrawable.class ? null : MEMORY.get(key);
        if (cached != null) return wrap(context, cached, type);
        if (model instanceof Integer && isXmlOrColor(context, (Integer) model)) {
            model = ContextCompat.getDrawable(context, (Integer) model);
            if (model == null) throw new FileNotFoundException("no drawable resource");
        }
        if (model instanceof Drawable && type.isInstance(model) && o.transformations.isEmpty()) return (T) model;

        Bitmap bitmap;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof Drawable) {
            bitmap = drawableToBitmap((Drawable) model);
        } else {
            File file = model instanceof Integer ? null : sourceFile(context, model, o.onlyRetrieveFromCache);
            byte[] bytes = file == null ? readAll(context.getResources().openRawResource((Integer) model))
                    : isVideo(file, o) ? null : readAll(new FileInputStream(file));
            if (bytes == null) {
                bitmap = videoFrame(file, o.frameTimeMicros);
            } else {
                boolean gif = bytes.length > 4 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == '8';
                bitmap = decode(context, bytes, o.format, w, h);
                if (gif && (type == GifDrawable.class || type == Drawable.class) && o.transformations.isEmpty()) {
                    return (T) gifDrawable(context, bytes, bitmap);
                }
            }
        }
        for (Transformation<Bitmap> t : o.transformations) {
            bitmap = t.transform(context, bitmap, w > 0 ? w : bitmap.getWidth(), h > 0 ? h : bitmap.getHeight());
        }
        if (!o.skipMemoryCache) MEMORY.put(key, bitmap);
        return wrap(context, bitmap, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T wrap(Context context, Bitmap bitmap, Class<T> type) {
        if (type == Bitmap.class) return (T) bitmap;
        if (type == GifDrawable.class) {
            return (T) new GifDrawable(new BitmapDrawable(context.getResources(), bitmap), bitmap, ByteBuffer.allocate(0));
        }
        return (T) new BitmapDrawable(context.getResources(), bitmap);
    }

    private static Drawable gifDrawable(Context context, byte[] bytes, Bitmap firstFrame) throws IOException {
        Drawable frames = null;
        // Below API 28 only the first frame is shown; Glide animates GIFs on every version with
        // its own decoder.
        if (Build.VERSION.SDK_INT >= 28) {
            Drawable d = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
            if (d instanceof AnimatedImageDrawable) frames = d;
        }
        if (frames == null) frames = new BitmapDrawable(context.getResources(), firstFrame);
        return new GifDrawable(frames, firstFrame, ByteBuffer.wrap(bytes));
    }

    private static boolean isXmlOrColor(Context context, int resId) {
        TypedValue value = new TypedValue();
        context.getResources().getValue(resId, value, true);
        return value.string == null || value.string.toString().endsWith(".xml")
                || (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT);
    }

    private static boolean isVideo(File file, BaseRequestOptions<?> o) {
        if (o.frameTimeMicros >= 0) return true;
        String name = file.getName().toLowerCase();
        return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm") || name.endsWith(".mov");
    }

    private static Bitmap videoFrame(File file, long frameTimeMicros) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime(frameTimeMicros < 0 ? 0 : frameTimeMicros);
            if (frame == null) throw new IOException("no frame in " + file);
            return frame;
        } finally {
            retriever.release();
        }
    }

    private static Bitmap decode(Context context, byte[] bytes, DecodeFormat format, int w, int h) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("not an image");
        // Glide keeps SIZE_ORIGINAL at full size, but here both sides halve while they stay at
        // 4096 or more: 10000x9000 decodes at 5000x4500.
        int maxW = w > 0 ? w : MAX_ORIGINAL;
        int maxH = h > 0 ? h : MAX_ORIGINAL;
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= maxW && opts.outHeight / (sample * 2) >= maxH) sample *= 2;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        opts.inPreferredConfig = format == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        if (bitmap == null) throw new IOException("cannot decode image");
        int degrees = new ExifInterface(new ByteArrayInputStream(bytes)).getRotationDegrees();
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    private static Bitmap drawableToBitmap(Drawable d) {
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) return ((BitmapDrawable) d).getBitmap();
        int w = Math.max(1, d.getIntrinsicWidth());
        int h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Drawable copy = d.getConstantState() != null ? d.getConstantState().newDrawable().mutate() : d;
        copy.setBounds(0, 0, w, h);
        copy.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The local file with the model's bytes; http(s) urls are downloaded into the app's cache once. */
    @NonNull
    static File sourceFile(@NonNull Context context, @NonNull Object model, boolean onlyFromCache) throws IOException {
        if (model instanceof File) return (File) model;
        Uri uri = model instanceof Uri ? (Uri) model : null;
        String text = model.toString();
        if (uri == null && (text.startsWith("/") || text.isEmpty())) return new File(text);
        if (uri == null) uri = Uri.parse(text);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals(ContentResolver.SCHEME_FILE)) return new File(uri.getPath());
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        // Names are an MD5 hex of the url, while Glide's disk cache keys are SHA-256.
        File file = new File(dir, md5(uri.toString()));
        if (file.exists()) return file;
        if (onlyFromCache) throw new FileNotFoundException("not cached: " + uri);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        InputStream in;
        HttpURLConnection connection = null;
        if (scheme.equals("http") || scheme.equals("https")) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            if (connection.getResponseCode() / 100 != 2) {
                int code = connection.getResponseCode();
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            in = connection.getInputStream();
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new FileNotFoundException(uri.toString());
        }
        File tmp = new File(dir, file.getName() + ".tmp");
        try (InputStream src = in; OutputStream out = new FileOutputStream(tmp)) {
            copy(src, out);
        } finally {
            if (connection != null) connection.disconnect();
        }
        if (!tmp.renameTo(file)) throw new IOException("cannot write " + file);
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream src = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(src, out);
            return out.toByteArray();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[16 * 1024];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    /** Size to decode for a target: SIZE_ORIGINAL stays, others are used as given. */
    static int[] targetSize(@NonNull Target<?> target, @NonNull BaseRequestOptions<?> o) {
        int[] size = o.overrideWidth > 0 && o.overrideHeight > 0 ? new int[]{o.overrideWidth, o.overrideHeight} : target.getSize();
        for (int i = 0; i < 2; i++) {
            if (size[i] > 0) size[i] = Math.max(1, Math.round(size[i] * o.sizeMultiplier));
        }
        return size;
    }
}
