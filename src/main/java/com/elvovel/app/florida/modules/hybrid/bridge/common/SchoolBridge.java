/*
 * Bridges the web page's "vc" school commands to native UI. A "choose" action opens a school
 * picker dialog seeded with the request's "school" value. The page's callback is answered with the
 * school the user completes the dialog with. "addSchool" broadcasts the given school name as an
 * AddCustomizeSchoolEvent on the default EventBus and answers at once with an empty string. Any
 * other action returns false, meaning it is not handled here.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.event.profile.AddCustomizeSchoolEvent;
import com.elvovel.app.florida.fragments.profile.SchoolDialogFragment;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 学校选择相关桥.
 */
public final class SchoolBridge extends BaseBridgeCommand {

    public SchoolBridge(@NotNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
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
        return "school";
    }

    @Override
    public boolean runCommand(@Nullable String action, @Nullable JSONObject data) {
        if (Intrinsics.areEqual(action, "choose")) {
            // The dialog needs a support fragment manager, so a host that is not an
            // AppCompatActivity skips the picker. The action still counts as handled, but no
            // callback is sent.
            AppCompatActivity appCompatActivity = getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
            if (appCompatActivity != null) {
                final SchoolDialogFragment schoolDialogFragment = SchoolDialogFragment.newInstance(data != null ? data.getString("school") : null);

                // The listener runs only when the user finishes picking. It reuses the original
                // data so the answer goes to the request that opened the dialog, and it ignores
                // the position argument.
                schoolDialogFragment.setComplete((school, position) -> SchoolBridge.this.insertJsCallback(data, school));
                FragmentManager fm = appCompatActivity.getSupportFragmentManager();
                WindowShowInjector.dialogFragmentShow(schoolDialogFragment, fm, "school");
                schoolDialogFragment.show(fm, "school");
            }
            return true;
        } else if (Intrinsics.areEqual(action, "addSchool")) {
            EventBus.getDefault().post(new AddCustomizeSchoolEvent(data != null ? data.getString("school") : null));
            insertJsCallback(data, "");
            return true;
        } else {
            return false;
        }
    }
}
