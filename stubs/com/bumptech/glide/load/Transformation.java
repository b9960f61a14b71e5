// Stand-in for the Glide image loader: a change applied to a decoded resource.
package com.bumptech.glide.load;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Transformation<T> {
    /** outWidth/outHeight are the target size, or the resource's own size when the target has none. */
    @NonNull
    T transform(@NonNull Context context, @NonNull T resource, int outWidth, int outHeight);
}
