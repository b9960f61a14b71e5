/*
 * Carries an id, a type and an edit flag for a GET to the follow-data endpoint, all final and
 * exposed by getters. Besides the full constructor, two shorter paths fill isEdit with true when
 * the caller leaves it out.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Get(path = "/sns/followdata")
public final class QuestionGetFollowTagsRequestBean extends RequestBaseBean {
    private final int id;
    private final int type;
    private final boolean isEdit;

    public QuestionGetFollowTagsRequestBean(int id, int type, boolean isEdit) {
        this.id = id;
        this.type = type;
        this.isEdit = isEdit;
    }

    public final int getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    public final boolean isEdit() {
        return isEdit;
    }

    // Default-arguments constructor: isEdit defaults to true
    // isEdit left out: true, as in the masked form below.
    public QuestionGetFollowTagsRequestBean(int id, int type) {
        this(id, type, true);
    }

    public QuestionGetFollowTagsRequestBean(int id, int type, boolean isEdit, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 of defaultsMask marks isEdit as omitted: mask 4 gives true whatever flag is
        // passed, mask 0 keeps the passed value, and other bits change nothing.
        this(id, type, (defaultsMask & 4) != 0 ? true : isEdit);
    }
}
