// Stand-in for the Glide image loader: a target bound to a view, sized by it.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CustomViewTarget<T extends View, Z> implements Target<Z> {
    @NonNull
    protected final T view;

    public CustomViewTarget(@NonNull T view) {
        this.view = view;
    }

    @NonNull
    public final T getView() {
        return view;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        onResourceLoading(placeholder);
    }

    protected void onResourceLoading(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        onResourceCleared(placeholder);
    }

    public abstract void onLoadFailed(@Nullable Drawable errorDrawable);

    protected abstract void onResourceCleared(@Nullable Drawable placeholder);

    @NonNull
    @Override
    public int[] getSize() {
        return viewSize(view);
    }

    /** The view's laid-out size, else its layout params, else SIZE_ORIGINAL. */
    @NonNull
    public static int[] viewSize(@NonNull View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Read once, without waiting for layout; Glide's target waits until the view is measured.
        int w = view.getWidth() > 0 ? view.getWidth() : lp != null && lp.width > 0 ? lp.width : SIZE_ORIGINAL;
        int h = view.getHeight() > 0 ? view.getHeight() : lp != null && lp.height > 0 ? lp.height : SIZE_ORIGINAL;
        return new int[]{w, h};
    }
}
