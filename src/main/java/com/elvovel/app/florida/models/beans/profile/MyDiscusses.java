/*
 * Holds the same paged shape as MyAnswerQuestions, with SimpleDiscussPost items in place of
 * questions, plus curPage, totalPage, totalCount and userTagNames. The values are stored as given,
 * with no consistency checks between the page numbers, the total count and the list length.
 */
package com.elvovel.app.florida.models.beans.profile;

import com.elvovel.app.florida.models.beans.discuss.SimpleDiscussPost;

import java.io.Serializable;
import java.util.List;

public class MyDiscusses implements Serializable {
    private static final long serialVersionUID = 1;
    private int curPage;
    /**
     * The setter stores the caller's list reference, so later edits to that list show up in this
     * object.
     */
    private List<SimpleDiscussPost> discussPosts;
    private int totalCount;
    private int totalPage;
    /**
     * This list sits independently of discussPosts, and nothing ties an entry here to any post.
     */
    private List<String> userTagNames;

    public int getCurPage() {
        return this.curPage;
    }

    public List<SimpleDiscussPost> getDiscussPosts() {
        return this.discussPosts;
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

    public void setDiscussPosts(List<SimpleDiscussPost> discussPosts) {
        this.discussPosts = discussPosts;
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
