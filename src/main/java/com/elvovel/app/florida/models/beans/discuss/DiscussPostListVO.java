/*
 * Carries one page of DiscussPost entries in discussPosts and a separate topTen list, with the
 * overall totals in totalCnt and totalPage. It extends LoadingStatus and is Serializable.
 */
package com.elvovel.app.florida.models.beans.discuss;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

import java.io.Serializable;
import java.util.List;

public class DiscussPostListVO extends LoadingStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    private int totalCnt;
    private int totalPage;
    /**
     * These two lists have no access modifier, so classes in the same package can read and replace
     * them directly without the setters.
     */
    List <DiscussPost> discussPosts;
    List <DiscussPost> topTen; //置顶帖

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DiscussPost> getDiscussPosts() {
        return discussPosts;
    }

    public void setDiscussPosts(List<DiscussPost> discussPosts) {
        this.discussPosts = discussPosts;
    }

    public List<DiscussPost> getTopTen() {
        return topTen;
    }

    public void setTopTen(List<DiscussPost> topTen) {
        this.topTen = topTen;
    }
}
