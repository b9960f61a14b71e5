/*
 * Pairs a list of suggested Circle items with the total item and page counts. The counts are
 * stored as given, without checks against the list size.
 */
package com.elvovel.app.florida.models.beans.feed;

import java.util.List;

public class SuggestCircleVo {
    private static final long serialVersionUID = 1L;

    private List<Circle> suggests;
    private int totalCount;
    private int totalPage;

    public List<Circle> getSuggests() {
        return suggests;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setSuggests(List<Circle> suggests) {
        this.suggests = suggests;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
