// Stand-in for the Glide image loader: the entry point under the short name the code uses.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

public final class a {
    private a() {
    }

    @NonNull
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
