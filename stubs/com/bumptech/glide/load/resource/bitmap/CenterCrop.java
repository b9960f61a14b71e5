// Stand-in for the Glide image loader: scale to fill the target and crop the overflow.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

public class CenterCrop implements Transformation<Bitmap> {
    @NonNull
    @Override
    public Bitmap transform(@NonNull Context context, @NonNull Bitmap in, int outWidth, int outHeight) {
        if (in.getWidth() == outWidth && in.getHeight() == outHeight) return in;
        float scale = Math.max(outWidth / (float) in.getWidth(), outHeight / (float) in.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((outWidth - in.getWidth() * scale) / 2f, (outHeight - in.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, in.getConfig() != null ? in.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(in, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
