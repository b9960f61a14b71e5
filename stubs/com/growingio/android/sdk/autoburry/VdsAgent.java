// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autoburry;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

public final class VdsAgent {
    private VdsAgent() {
    }

    /**
     * The GrowingIO SDK records this click as an event; this stub records nothing.
     */
    public static void onClick(Object listener, View view) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialog(Object dialog) {
    }

    public static void showDialogFragment(Object fragment, Object fragmentManager, String tag) {
    }

    public static void lambdaOnDialogClick(DialogInterface dialog, int which) {
    }

    public static void lambdaOnCheckedChangedCompoundButton(Object button, boolean isChecked) {
    }

    public static void lambdaOnCheckedChangeRadioGroup(Object group, int checkedId) {
    }

    public static void onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionReplace(Object transaction, int containerId, Object fragment, Object result) {
    }

    public static void showAsDropDown(Object popupWindow, View anchor) {
    }

    public static void showAsDropDown(Object popupWindow, View anchor, int xoff, int yoff) {
    }

    public static void showAsDropDown(Object popupWindow, View anchor, int xoff, int yoff, int gravity) {
    }

    public static void loadUrl(Object webView, String url) {
    }

    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) {
    }
}
