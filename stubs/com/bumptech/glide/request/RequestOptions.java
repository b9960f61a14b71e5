// Stand-in for the Glide image loader: a reusable set of request options.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    @NonNull
    public static RequestOptions circleCropTransform() {
        return new RequestOptions().circleCrop();
    }

    @NonNull
    public static RequestOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }
}
