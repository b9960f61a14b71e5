/*
 * One page of question search results: current page, total pages, total question count and the
 * page's Question items. Each is stored and returned as given, without any consistency check.
 */
package com.elvovel.app.florida.models.beans.common;

import com.elvovel.app.ncquestionbank.common.entity.Question;

import java.io.Serializable;
import java.util.List;

public class QuestionSearchResult implements Serializable {
    private static final long serialVersionUID = 1;
    private int curPage;
    /**
     * Null until setItems runs; the setter keeps the caller's list itself rather than a copy.
     */
    private List<Question> items;
    private int questionCount;
    private int totalPage;

    public int getCurPage() {
        return this.curPage;
    }

    public List<Question> getItems() {
        return this.items;
    }

    public int getQuestionCount() {
        return this.questionCount;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setItems(List<Question> items) {
        this.items = items;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
