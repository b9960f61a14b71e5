package com.elvovel.app.florida.models.beans.profile;

import com.elvovel.app.florida.models.beans.user.UserCommonSetting;

import java.io.Serializable;
import java.util.List;

/**
 * One page of users (followers or followed users) and the number of pages.
 */
public class UserListVo implements Serializable {

    private List<UserCommonSetting.User> users;

    /**
     * Counts pages, not users; compare the requested page number against it.
     */
    private int totalPage;

    public List<UserCommonSetting.User> getUsers() {
        return users;
    }

    public void setUsers(List<UserCommonSetting.User> users) {
        this.users = users;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
