/*
 * Carries an id, a type and a tags string for a form-encoded POST to the follow-tags edit
 * endpoint, as the @Form and @PostByForm annotations mark; all three are final and read through
 * getters.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Form;
import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByForm;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Form
@PostByForm(path = "/sns/followtags/edit")
public final class QuestionSaveFollowTagsRequestBean extends RequestBaseBean {
    private final int id;
    private final int type;
    @NotNull
    private final String tags;

    public QuestionSaveFollowTagsRequestBean(int id, int type, @NotNull String tags) {
        // tags is checked only for null; its content is not validated, so an empty string is
        // stored as is.
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.type = type;
        this.tags = tags;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getTags() {
        return tags;
    }

    public final int getType() {
        return type;
    }
}
