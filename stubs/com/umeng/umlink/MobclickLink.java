// Stand-in for the Umeng ULink (deferred deep link) SDK: install and link parameters; there are none, so the install query reports an error.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError("no install parameters"));
    }

    /** The uri carries no link parameters here, so no callback follows. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
    }
}
