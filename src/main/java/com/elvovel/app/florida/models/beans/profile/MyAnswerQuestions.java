/*
 * Holds one paged result of answered questions: the current page, total page and item counts, the
 * AnswerQuestion list, and a list of user tag names. The fields are only stored. Nothing here
 * checks that curPage is at most totalPage or that totalCount matches the list sizes.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.io.Serializable;
import java.util.List;

public class MyAnswerQuestions implements Serializable {
    private static final long serialVersionUID = 1;
    private int curPage;
    /**
     * AnswerQuestion is referenced without an import, so it resolves from this same package.
     */
    private List<AnswerQuestion> questions;
    private int totalCount;
    private int totalPage;
    /**
     * These are plain strings, separate from the question list, and no link between the two is
     * kept.
     */
    private List<String> userTagNames;

    public int getCurPage() {
        return this.curPage;
    }

    public List<AnswerQuestion> getQuestions() {
        return this.questions;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public List<String> getUserTagNames() {
        return this.userTagNames;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setQuestions(List<AnswerQuestion> questions) {
        this.questions = questions;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUserTagNames(List<String> userTagNames) {
        this.userTagNames = userTagNames;
    }
}
