/*
 * Handles the "vc" "searchBar" "update" command by passing the request data to SearchBarApi, which
 * updates the search bar of the hosting CommonSearchActivity, then answers the page with true;
 * other actions return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.activity.common.CommonSearchActivity;
import com.elvovel.app.florida.models.api.SearchBarApi;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchBarBridge extends BaseBridgeCommand {

    public SearchBarBridge(@NotNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    @NotNull
    @Override
    public String nameSpace() {
        return "vc";
    }

    @NotNull
    @Override
    public String category() {
        return "searchBar";
    }

    @Override
    public boolean runCommand(@Nullable String action, @Nullable JSONObject data) {
        if (Intrinsics.areEqual(action, "update")) {
            Activity activity = getActivity();
            // When the host is any other activity, nothing is updated and no callback is sent, yet
            // the action is still reported as handled.
            CommonSearchActivity searchActivity= activity instanceof CommonSearchActivity ? (CommonSearchActivity)activity : null;
            if(searchActivity != null){
                SearchBarApi.updateSearchBar(searchActivity,data);
                insertJsCallback(data,true);
            }
            return true;
        }else{
            return false;
        }
    }
}
