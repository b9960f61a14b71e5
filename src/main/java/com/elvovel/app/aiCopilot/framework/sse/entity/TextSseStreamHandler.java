/*
 * Fixes the stream handler's item type to String and passes an optional Lifecycle through to
 * SseStreamHandler.
 */
package com.elvovel.app.aiCopilot.framework.sse.entity;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public abstract class TextSseStreamHandler extends SseStreamHandler<String> {
    public TextSseStreamHandler() {
        this(null, 1, null);
    }

    /**
     * If bit 1 of $mask is set, the lifecycle argument is replaced with null.
     */
    public TextSseStreamHandler(Lifecycle lifecycle, int $mask, DefaultConstructorMarker $constructor_marker) {
        this((lifecycle = ($mask & 1) != 0 ? null : lifecycle));
    }

    public TextSseStreamHandler(@Nullable Lifecycle lifecycle) {
        super(lifecycle);
    }
}
