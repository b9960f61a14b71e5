/*
 * Exposes one string constant through a shared INSTANCE; the private constructor blocks other
 * instances.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class CommentBottomSheet {

    @NonNull
    public static final CommentBottomSheet INSTANCE = new CommentBottomSheet();

    @NonNull
    public static final String HEIGHT = "height";

    private CommentBottomSheet() {
    }
}
