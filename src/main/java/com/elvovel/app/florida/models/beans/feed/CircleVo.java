package com.elvovel.app.florida.models.beans.feed;

import java.io.Serializable;
import java.util.List;

/**
 * A page of circles: the user's joined circles in data, suggested ones in suggests.
 */
public class CircleVo implements Serializable {

    /**
     * Joined and suggested circles come in separate lists; either stays null unless set, so check
     * before iterating.
     */
    private List<Circle> data;

    private List<Circle> suggests;

    private int totalCount;

    private int totalPage;

    public List<Circle> getData() {
        return data;
    }

    public void setData(List<Circle> data) {
        this.data = data;
    }

    public List<Circle> getSuggests() {
        return suggests;
    }

    public void setSuggests(List<Circle> suggests) {
        this.suggests = suggests;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
