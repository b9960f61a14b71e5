/*
 * Parameterless request for a GET to the blog tags endpoint; the class has no fields, so the
 * annotation path alone defines the call.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

@Get(path = "/blog/tags")
public final class TopicSolutionTagRequest extends RequestBaseBean {
    public TopicSolutionTagRequest() {

    }
}
