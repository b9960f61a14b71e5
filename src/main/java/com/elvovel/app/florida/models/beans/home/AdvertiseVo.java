package com.elvovel.app.florida.models.beans.home;

import com.elvovel.app.florida.models.beans.advertise.AndroidParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A banner ad: its picture, and either a web address or an app page (activity class and extras)
 * to open on tap.
 */
public class AdvertiseVo implements Serializable {

    private String image;

    private String url;

    /**
     * Null unless set, and then url is the ad's only target.
     */
    private AndroidTarget android;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AndroidTarget getAndroid() {
        return android;
    }

    public void setAndroid(AndroidTarget android) {
        this.android = android;
    }

    /** The app page an ad opens: the activity's full class name and its extras. */
    public static class AndroidTarget implements Serializable {

        private String activity;

        /**
         * Starts as an empty list, so reading params needs no null check unless setParams is given
         * null.
         */
        private List<AndroidParam> params = new ArrayList<>();

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public List<AndroidParam> getParams() {
            return params;
        }

        public void setParams(List<AndroidParam> params) {
            this.params = params;
        }
    }
}
