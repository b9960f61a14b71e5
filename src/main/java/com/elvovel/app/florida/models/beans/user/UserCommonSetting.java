/*
 * Describes one named setting as strings for name, value, default value and description, and nests
 * a serializable User profile. User extends LoadingStatus and stores an id, display and nick
 * names, head and header URL strings, a creation time, an identity list and an honor level. It
 * adds one derived getter that renders the creation time as a day string and falls back to an
 * empty string when formatting throws.
 */
package com.elvovel.app.florida.models.beans.user;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.models.beans.common.LoadingStatus;
import com.elvovel.app.nc_core.entity.account.UserIdentity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UserCommonSetting {

    private String defaultValue;
    private String description;
    private String name;
    private String value;

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Static nested, so a User can exist and be serialized without any UserCommonSetting instance.
     */
    public static class User extends LoadingStatus implements Serializable {

          /**
           * Set to 2L; changing it makes previously serialized User data fail to deserialize.
           */
          private static final long serialVersionUID = 2L;

        private String displayname;
        private String head;
        private long id;
        private String nickname;
        private String tinnyHeaderUrl;
        /**
         * getDisplayCreateTime reads this as milliseconds since the epoch, the unit java.util.Date
         * takes, so 0 yields the epoch instant.
         */
        private long createTime;
        private List<UserIdentity> identity;
        private int honorLevel;

        public void setHonorLevel(int honorLevel) {
            this.honorLevel = honorLevel;
        }

        public int getHonorLevel() {
            return honorLevel;
        }

        public void setIdentity(List<UserIdentity> identity) {
            this.identity = identity;
        }

        public List<UserIdentity> getIdentity() {
            return identity;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Wraps createTime in a Date and hands it to DateUtil.getDayFormatStr. Any exception is
         * logged by its message through PalLog.printE and turned into an empty string, so callers
         * never see a throw from here.
         */
        public String getDisplayCreateTime() {
            try {
                return DateUtil.getDayFormatStr(new Date(getCreateTime()));
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
                return "";
            }
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDisplayname() {
            return displayname;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTinnyHeaderUrl() {
            return tinnyHeaderUrl;
        }

        public void setTinnyHeaderUrl(String tinnyHeaderUrl) {
            this.tinnyHeaderUrl = tinnyHeaderUrl;
        }

    }
}
