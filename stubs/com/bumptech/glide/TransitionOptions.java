// Stand-in for the Glide image loader: how a loaded image appears; the stand-in always shows it at once.
package com.bumptech.glide;

import androidx.annotation.NonNull;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
    @SuppressWarnings("unchecked")
    @NonNull
    public final CHILD transition(int viewAnimationId) {
        return (CHILD) this;
    }

    /** An animator or a transition factory. */
    @SuppressWarnings("unchecked")
    @NonNull
    public final CHILD transition(@NonNull Object animatorOrFactory) {
        return (CHILD) this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final CHILD dontTransition() {
        return (CHILD) this;
    }
}
