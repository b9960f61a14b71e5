// Stand-in for the Glide image loader: the older view-less target.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class SimpleTarget<Z> extends CustomTarget<Z> {
    public SimpleTarget() {
    }

    public SimpleTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
