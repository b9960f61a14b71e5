/*
 * One page of paper search results: the current page number, total pages, total paper count and
 * the page's Paper items. Each value is set and read through plain accessors with no cross-checks.
 */
package com.elvovel.app.florida.models.beans.common;

import com.elvovel.app.florida.models.beans.paper.Paper;

import java.io.Serializable;
import java.util.List;

public class PaperSearchResult implements Serializable {
    private static final long serialVersionUID = 1;
    private int curPage;
    /**
     * Null until setItems runs; the setter keeps the caller's list itself, not a copy.
     */
    private List<Paper> items;
    private int paperCount;
    private int totalPage;

    public int getCurPage() {
        return this.curPage;
    }

    public List<Paper> getItems() {
        return this.items;
    }

    public int getPaperCount() {
        return this.paperCount;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setItems(List<Paper> items) {
        this.items = items;
    }

    public void setPaperCount(int paperCount) {
        this.paperCount = paperCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
