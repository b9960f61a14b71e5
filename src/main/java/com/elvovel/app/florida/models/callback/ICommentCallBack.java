/*
 * Callback through which a comment view asks its host to load either the recommended answers or
 * the answer for a given fakeId.
 */
package com.elvovel.app.florida.models.callback;

public interface ICommentCallBack {
    void loadRecommendAnswer();
    void loadAnswer(int fakeId);
}
