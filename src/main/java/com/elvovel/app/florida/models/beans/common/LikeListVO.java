/*
 * Holds a list of users who liked something together with a total page count; the list is null
 * until set, and nothing ties totalPage to the list size.
 */
package com.elvovel.app.florida.models.beans.common;

import com.elvovel.app.florida.models.beans.user.UserCommonSetting;

import java.io.Serializable;
import java.util.List;

public class LikeListVO implements Serializable {

    private List<UserCommonSetting.User> likeUsers;

    private int totalPage;

    public List<UserCommonSetting.User> getLikeUsers() {
        return likeUsers;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setLikeUsers(List<UserCommonSetting.User> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
