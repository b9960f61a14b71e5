/*
 * Immutable request data that carries the entity, content, location and reason type passed in at
 * construction.
 */
package com.elvovel.app.florida.modules.homePageV3.entity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * All fields are final and set only in the constructor. `location` may be null, and `contentId`
 * may not.
 */
public final class RecommendBlackRequestBean {
    private final int entityType;
    private final long entityId;
    @Nullable
    private final String location;
    private final int reasonType;
    @NotNull
    private final String contentId;
    private final int contentType;

    /**
     * The parameters come in a different order from the fields: `entityId` (long) comes before
     * `entityType` (int). Callers must keep that order, because swapped int and long arguments can
     * still compile through widening.
     */
    public RecommendBlackRequestBean(long entityId, int entityType, @Nullable String location, int reasonType, @NotNull String contentId, int contentType) {
        // A null `contentId` fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.entityId = entityId;
        this.entityType = entityType;
        this.location = location;
        this.reasonType = reasonType;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    @NotNull
    public final String getContentId() {
        return this.contentId;
    }

    public final int getContentType() {
        return contentType;
    }

    public final long getEntityId() {
        return entityId;
    }

    public final int getEntityType() {
        return entityType;
    }

    @Nullable
    public final String getLocation() {
        return location;
    }

    public final int getReasonType() {
        return reasonType;
    }
}
