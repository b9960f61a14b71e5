/*
 * Lets the job detail web page call into the hosting NCJobSpeedFragment through the "page"
 * namespace, "jobDetail" category bridge. Its one action opens the private domain ad dialog on the
 * fragment's activity.
 */
package com.elvovel.app.nc_nowpick_c.hybridSpeed;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager;

import unnamed.BaseBridgeCommand;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SyncBridgeHandler;

public final class JobDetailBridge extends BaseBridgeCommand {
    final NCJobSpeedFragment fragment;

    JobDetailBridge(WebView webView, SyncBridgeHandler syncBridgeHandler, NCJobSpeedFragment nCJobSpeedFragment) {
        super(webView, syncBridgeHandler, null, 4, null);
        this.fragment = nCJobSpeedFragment;
    }

    @Override
    public String category() {
        return "jobDetail";
    }

    @Override
    public String nameSpace() {
        return "page";
    }

    @Override
    public boolean runCommand(String action, JSONObject params) {
        // Returns true only when the action matches and both the activity and its fragment manager
        // exist. Any other action, or a missing activity or manager, returns false and nothing is
        // shown.
        if (Intrinsics.areEqual(action, "showPrivateSpherePopup")) {
            PrivateDomainAdManager manager = PrivateDomainAdManager.INSTANCE;
            FragmentActivity ac = this.fragment.getAc();
            if (ac != null) {
                FragmentManager supportFragmentManager = ac.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    manager.showPrivateDomainAdDialog(supportFragmentManager, PrivateDomainAdManager.PrivateDomainAdType.JOB_TERMINAL);
                    return true;
                }
            }
        }
        return false;
    }
}
