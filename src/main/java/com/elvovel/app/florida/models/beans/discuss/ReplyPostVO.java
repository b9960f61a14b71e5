/*
 * Wraps one page of ReplyPost items with the current page number and the overall item and page
 * totals.
 */
package com.elvovel.app.florida.models.beans.discuss;

import java.io.Serializable;
import java.util.List;

public class ReplyPostVO implements Serializable {

    /**
     * Holds ReplyPost items despite the name, and stays null until setDiscussPosts is called.
     */
    private List<ReplyPost> discussPosts;

    /**
     * All three counters are stored exactly as given. Nothing checks that curPage lies within
     * totalPage or that totalPage agrees with totalCount.
     */
    private int curPage;

    private int totalCount;

    private int totalPage;

    public int getCurPage() {
        return curPage;
    }

    public List<ReplyPost> getDiscussPosts() {
        return discussPosts;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setDiscussPosts(List<ReplyPost> discussPosts) {
        this.discussPosts = discussPosts;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
