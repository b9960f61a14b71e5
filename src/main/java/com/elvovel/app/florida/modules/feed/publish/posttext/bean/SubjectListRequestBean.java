/*
 * Mutable request for recent recommended subjects, posted by body, carrying the post's title and
 * content and a result limit, all changeable through setters.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

/**
 * function: 请求体：话题列表
 */
@PostByBody(path = "api/sparta/subject/recent-recommend-subject")
public final class SubjectListRequestBean extends RequestBaseBean {

    @Nullable
    private String title;

    @Nullable
    private String content;

    private int limit;

    public SubjectListRequestBean() {
        // Mask 7 = 1 | 2 | 4 sets all three bits, so this yields title null, content null and
        // limit 5, not the 0 passed here.
        this(null, null, 0, 7, null);
    }

    @Nullable
    public final String getContent() {
        return content;
    }

    public final int getLimit() {
        return limit;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public SubjectListRequestBean(String title, String content, int limit, int mask, DefaultConstructorMarker marker) {
        // Only limit has a non-null default: bit 4 turns it into 5 whatever value was passed.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? 5 : limit);
    }

    /**
     * @param title   帖子标题
     * @param content 帖子内容
     * @param limit   要几条，默认5
     */
    public SubjectListRequestBean(@Nullable String title, @Nullable String content, int limit) {
        // Unlike the no-argument path, this constructor takes limit as given, so passing 0 keeps
        // 0.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.title = title;
        this.content = content;
        this.limit = limit;
    }
}
