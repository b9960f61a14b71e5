/*
 * Receives items from an SSE task: cached gets the buffered list when bound, append gets each new
 * item, and finish gets the complete list. The optional Lifecycle lets the task drop the binding
 * when it is destroyed.
 */
package com.elvovel.app.aiCopilot.framework.sse.entity;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SseStreamHandler<T> {
    @Nullable()
    private final Lifecycle lifecycle;

    public SseStreamHandler() {
        this(null, 1, null);
    }

    public abstract void cached(@NotNull()
    List<? extends T> periods);

    public abstract void append(T period);

    /**
     * Final with an empty body, so subclasses cannot react when the task calls it on cancel.
     */
    public final void canceled() {
    }

    public abstract void finish(@NotNull()
    List<? extends T> periods);

    @Nullable()
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public SseStreamHandler(@Nullable()
    Lifecycle lifecycle) {
        super();
        this.lifecycle = lifecycle;
    }

    /**
     * If bit 1 of $default_mask is set, the lifecycle argument is replaced with null.
     */
    public SseStreamHandler(Lifecycle lifecycle, int $default_mask, DefaultConstructorMarker $default_constructor_marker) {
        this((lifecycle = ($default_mask & 1) != 0 ? null : lifecycle));
    }
}
