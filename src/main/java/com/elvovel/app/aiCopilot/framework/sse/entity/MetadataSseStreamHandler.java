/*
 * Fixes the stream handler's item type to NCSseMetadata and passes an optional Lifecycle through
 * to SseStreamHandler.
 */
package com.elvovel.app.aiCopilot.framework.sse.entity;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public abstract class MetadataSseStreamHandler extends SseStreamHandler<NCSseMetadata> {
    public MetadataSseStreamHandler() {
        this(null, 1, null);
    }

    /**
     * If bit 1 of $mask is set, the lifecycle argument is replaced with null.
     */
    public MetadataSseStreamHandler(Lifecycle lifecycle, int $mask, DefaultConstructorMarker $constructor_marker) {
        this((lifecycle = ($mask & 1) != 0 ? null : lifecycle));
    }

    public MetadataSseStreamHandler(@Nullable Lifecycle lifecycle) {
        super(lifecycle);
    }
}
