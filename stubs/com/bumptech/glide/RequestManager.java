// Stand-in for the Glide image loader: starts and clears loads for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class RequestManager {
    @NonNull
    private final Context context;
    @NonNull
    private RequestOptions defaults = new RequestOptions();

    /**
     * Not tied to a lifecycle: loads go on after the activity or fragment ends, while Glide pauses
     * and clears them.
     */
    RequestManager(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public RequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        this.defaults = options;
        return this;
    }

    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Object model) {
        return asDrawable().load(model);
    }

    @NonNull
    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context, Drawable.class, defaults);
    }

    @NonNull
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class, defaults);
    }

    @NonNull
    public RequestBuilder<GifDrawable> asGif() {
        return new RequestBuilder<>(context, GifDrawable.class, defaults);
    }

    @NonNull
    public RequestBuilder<File> asFile() {
        return new RequestBuilder<>(context, File.class, defaults);
    }

    @NonNull
    public RequestBuilder<File> downloadOnly() {
        return asFile();
    }

    /** Drops the view's pending load and empties it. */
    public void clear(@Nullable View view) {
        if (view == null) return;
        RequestBuilder.cancel(view);
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
    }

    public void clear(@Nullable Target<?> target) {
        if (target == null) return;
        RequestBuilder.cancel(target instanceof CustomViewTarget ? ((CustomViewTarget<?, ?>) target).getView() : target);
        target.onLoadCleared(null);
    }

    /** Loads are not paused by the stand-in. */
    public void pauseRequests() {
    }

    public void resumeRequests() {
    }
}
