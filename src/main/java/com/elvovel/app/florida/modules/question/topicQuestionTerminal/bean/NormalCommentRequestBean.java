/*
 * Immutable holder for the five int parameters of a GET to the comment list endpoint named in the
 * @Get annotation. Each value is fixed at construction and read back only through its getter, so
 * changing the page, order or entity needs a new instance.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/comment/list-v2")
public final class NormalCommentRequestBean extends RequestBaseBean {
    private final int pageSize;
    private final int preCommentId;
    private final int order;
    private final int entityType;
    private final int entityId;

    /**
     * No range checks are made, so zero, negative or any other int value is stored exactly as
     * given.
     */
    public NormalCommentRequestBean(int pageSize, int preCommentId, int order, int entityType, int entityId) {
        this.pageSize = pageSize;
        this.preCommentId = preCommentId;
        this.order = order;
        this.entityType = entityType;
        this.entityId = entityId;
    }

    public final int getEntityId() {
        return entityId;
    }

    public final int getEntityType() {
        return entityType;
    }

    public final int getOrder() {
        return order;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getPreCommentId() {
        return preCommentId;
    }
}
