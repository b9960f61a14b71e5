// Stand-in for the Glide image loader: how a loaded image is shown (the stand-in shows it at once).
package com.bumptech.glide;

import androidx.annotation.NonNull;

public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
    /** An animation resource id, an animator or a factory; null for none. */
    private Object transition;

    @SuppressWarnings("unchecked")
    @NonNull
    public final CHILD transition(int viewAnimationId) {
        this.transition = viewAnimationId;
        return (CHILD) this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final CHILD transition(@NonNull Object animatorOrFactory) {
        this.transition = animatorOrFactory;
        return (CHILD) this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final CHILD dontTransition() {
        this.transition = null;
        return (CHILD) this;
    }
}
