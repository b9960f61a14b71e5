package com.elvovel.app.florida.models.api;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.activity.common.CommonSearchActivity;

public class SearchBarApi {
    /**
     * Does nothing when the activity is null; placeholder and keyword are passed through as read,
     * possibly null.
     */
    public static void updateSearchBar(CommonSearchActivity c, JSONObject obj){
        if (c != null) {
            c.updateSearchTextView(obj.getString("placeholder"), obj.getString("keyword"));
        }
    }
}
