// Stand-in for the Glide image loader: scale to fit inside the target, keeping the aspect ratio.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

public class FitCenter implements Transformation<Bitmap> {
    @NonNull
    @Override
    public Bitmap transform(@NonNull Context context, @NonNull Bitmap in, int outWidth, int outHeight) {
        float scale = Math.min(outWidth / (float) in.getWidth(), outHeight / (float) in.getHeight());
        int w = Math.max(1, Math.round(in.getWidth() * scale));
        int h = Math.max(1, Math.round(in.getHeight() * scale));
        return w == in.getWidth() && h == in.getHeight() ? in : Bitmap.createScaledBitmap(in, w, h, true);
    }
}
