/*
 * Opens this app's store listing: it first tries a market details link, then a web page for the
 * same package id, and shows a toast when no installed activity can handle either.
 */
package com.elvovel.app.florida.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    public static void gotoStore(Activity ac) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + ac.getPackageName()));
        if (intent.resolveActivity(ac.getPackageManager()) != null) {
            ac.startActivity(intent);
        } else {
            intent.setData(Uri.parse("http://www.wandoujia.com/apps/" + ac.getPackageName()));
            if (intent.resolveActivity(ac.getPackageManager()) != null) {
                ac.startActivity(intent);
            } else {
                ToastUtils.INSTANCE.showToast("你手机太干净了， 您没安装应用市场，连浏览器也没有？", 0);
            }
        }
    }
}
