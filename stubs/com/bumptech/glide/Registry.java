// Stand-in for the Glide image loader: the component registry's missing-loader error.
package com.bumptech.glide;

import androidx.annotation.NonNull;

public class Registry {
    public static class NoModelLoaderAvailableException extends RuntimeException {
        public NoModelLoaderAvailableException(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
    }
}
