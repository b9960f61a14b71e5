package com.elvovel.app.florida.models.api;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.activity.common.CommonSearchActivity;
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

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

    /** Hands the query typed in the host's search bar to the fragment's hybrid page as "event:search". */
    public static void search(BridgeBaseFragment fragment, String query) {
        if (fragment != null && fragment.bridgeJsInterface != null) {
            fragment.bridgeJsInterface.callWebView("event:search", query);
        }
    }
}
