// Stand-in for the Glide image loader: entry point; with(...) gives a RequestManager.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class Glide {
    private Glide() {
    }

    @NonNull
    public static RequestManager with(Context context) {
        // Each call makes a new manager, so setDefaultRequestOptions holds only for it; Glide
        // reuses one per lifecycle.
        return new RequestManager(context);
    }

    @NonNull
    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    @NonNull
    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.requireContext());
    }
}
