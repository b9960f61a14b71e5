/*
 * Describes a form-encoded POST that creates a share, which forwards an entity with the user's
 * text. The request sends the text, an ext payload, the entity's id, type and owner, a uuid, and
 * whether to also add a comment. All six strings are required to be non-null and are checked in
 * the main constructor. The default-arguments constructor only settles addComment and then
 * delegates to that constructor, so the checks run on both paths.
 */
package com.elvovel.app.florida.modules.feed.feedforward.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Form
@PostByForm(path = "/nccommon/share/create")
public final class FeedForwardSubmitRequestBean extends RequestBaseBean {

    @NonNull
    private final String content;

    @NonNull
    private final String ext;

    @NonNull
    private final String entityId;

    @NonNull
    private final String entityType;

    @NonNull
    private final String entityOwner;

    @NonNull
    private final String uuid;

    /**
     * The only field with a default. It is false whenever the caller relies on the
     * default-arguments constructor with bit 64 set.
     */
    private final boolean addComment;

    // Default-arguments constructor: bit 0x40 of the mask selects addComment = false
    public FeedForwardSubmitRequestBean(String content, String ext, String entityId, String entityType, String entityOwner, String uuid, boolean addComment, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 64 corresponds to the seventh parameter. For example, passing true with mask 64
        // still builds a bean whose addComment is false.
        this(content, ext, entityId, entityType, entityOwner, uuid, (defaultsMask & 64) != 0 ? false : addComment);
    }

    public FeedForwardSubmitRequestBean(@NonNull String content, @NonNull String ext, @NonNull String entityId, @NonNull String entityType, @NonNull String entityOwner, @NonNull String uuid, boolean addComment) {
        // The base bean is created with its defaults, so only the fields below describe this
        // request.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        // Each check throws on null before any field is assigned, so a bean is never left with a
        // null string.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(entityOwner, "entityOwner");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.content = content;
        this.ext = ext;
        this.entityId = entityId;
        this.entityType = entityType;
        this.entityOwner = entityOwner;
        this.uuid = uuid;
        this.addComment = addComment;
    }

    public final boolean getAddComment() {
        return this.addComment;
    }

    @NonNull
    public final String getContent() {
        return this.content;
    }

    @NonNull
    public final String getEntityId() {
        return this.entityId;
    }

    @NonNull
    public final String getEntityOwner() {
        return this.entityOwner;
    }

    @NonNull
    public final String getEntityType() {
        return this.entityType;
    }

    @NonNull
    public final String getExt() {
        return this.ext;
    }

    @NonNull
    public final String getUuid() {
        return this.uuid;
    }
}
