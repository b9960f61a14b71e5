// Stand-in for the Glide image loader: the options shared by requests and RequestOptions.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public Priority priority = Priority.NORMAL;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public boolean skipMemoryCache;
    public boolean onlyRetrieveFromCache;
    public DecodeFormat format = DecodeFormat.DEFAULT;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    /** Share of the target size to decode at. */
    public float sizeMultiplier = 1f;
    /** Microsecond position of the frame taken from a video; -1 for the default. */
    public long frameTimeMicros = -1;
    @DrawableRes
    public int placeholderId;
    @Nullable
    public Drawable placeholderDrawable;
    @DrawableRes
    public int errorId;
    @Nullable
    public Drawable errorDrawable;
    @NonNull
    public List<Transformation<Bitmap>> transformations = new ArrayList<>();

    @NonNull
    public T apply(@NonNull BaseRequestOptions<?> o) {
        // Unlike Glide, which copies only the options set on o, priority, disk cache strategy and
        // format always come from o, defaults included.
        priority = o.priority;
        diskCacheStrategy = o.diskCacheStrategy;
        // These flags are OR-ed, so o can set them but never clear them, unlike Glide.
        skipMemoryCache |= o.skipMemoryCache;
        onlyRetrieveFromCache |= o.onlyRetrieveFromCache;
        format = o.format;
        if (o.overrideWidth > 0) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if (o.frameTimeMicros >= 0) frameTimeMicros = o.frameTimeMicros;
        if (o.sizeMultiplier != 1f) sizeMultiplier = o.sizeMultiplier;
        if (o.placeholderId != 0 || o.placeholderDrawable != null) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if (o.errorId != 0 || o.errorDrawable != null) {
            errorId = o.errorId;
            errorDrawable = o.errorDrawable;
        }
        if (!o.transformations.isEmpty()) transformations = new ArrayList<>(o.transformations);
        return (T) this;
    }

    @NonNull
    public T priority(@NonNull Priority priority) {
        this.priority = priority;
        return (T) this;
    }

    @NonNull
    public T diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return (T) this;
    }

    @NonNull
    public T skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return (T) this;
    }

    @NonNull
    public T onlyRetrieveFromCache(boolean flag) {
        this.onlyRetrieveFromCache = flag;
        return (T) this;
    }

    @NonNull
    public T format(@NonNull DecodeFormat format) {
        this.format = format;
        return (T) this;
    }

    @NonNull
    public T override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return (T) this;
    }

    @NonNull
    public T override(int size) {
        return override(size, size);
    }

    @NonNull
    public T sizeMultiplier(float multiplier) {
        // No range check; Glide throws unless the multiplier lies within 0 to 1.
        this.sizeMultiplier = multiplier;
        return (T) this;
    }

    @NonNull
    public T frame(long frameTimeMicros) {
        this.frameTimeMicros = frameTimeMicros;
        return (T) this;
    }

    @NonNull
    public T placeholder(@DrawableRes int resourceId) {
        this.placeholderId = resourceId;
        this.placeholderDrawable = null;
        return (T) this;
    }

    @NonNull
    public T placeholder(@Nullable Drawable drawable) {
        this.placeholderDrawable = drawable;
        this.placeholderId = 0;
        return (T) this;
    }

    @NonNull
    public T error(@DrawableRes int resourceId) {
        this.errorId = resourceId;
        this.errorDrawable = null;
        return (T) this;
    }

    @NonNull
    public T error(@Nullable Drawable drawable) {
        this.errorDrawable = drawable;
        this.errorId = 0;
        return (T) this;
    }

    /** Images are always shown without animation here. */
    @NonNull
    public T dontAnimate() {
        return (T) this;
    }

    @NonNull
    public T dontTransform() {
        transformations = new ArrayList<>();
        return (T) this;
    }

    @SafeVarargs
    @NonNull
    public final T transform(@NonNull Transformation<Bitmap>... transformations) {
        this.transformations = new ArrayList<>(Arrays.asList(transformations));
        return (T) this;
    }

    @NonNull
    public T centerCrop() {
        return transform(new CenterCrop());
    }

    @NonNull
    public T fitCenter() {
        return transform(new FitCenter());
    }

    @NonNull
    public T circleCrop() {
        return transform(new CircleCrop());
    }
}
