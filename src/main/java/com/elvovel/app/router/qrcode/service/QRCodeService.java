/*
 * Provider contract for QR code scanning, found through ARouter at mainPath or routes.path. A
 * caller gets a launcher from registerScanLauncher, which takes a callback for the scanned string,
 * or from registerScanLauncherWithDefaultHandler. It then hands that launcher to launchScanPage.
 * handleScanResult takes a nullable url, registerProcessor accepts UrlSchemeHandler instances, and
 * parseQRImageInfo maps a nullable Bitmap to a nullable string.
 */
package com.elvovel.app.router.qrcode.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.UrlSchemeHandler;

public interface QRCodeService extends IProvider {

    //========================= router constants ====================================
    @NotNull
    String mainPath = "/qrCodeService/main";

    final class QRCodeServiceRoutes{
        private QRCodeServiceRoutes() {}

        @NotNull
        public static final String path = mainPath;

        static final QRCodeServiceRoutes instance = new QRCodeServiceRoutes();
    }

    @NotNull
    QRCodeServiceRoutes routes = QRCodeServiceRoutes.instance;

    //========================== interface methods ==================================
    void launchScanPage(@Nullable Context context, @NotNull ActivityResultLauncher<Intent> launcher);

    /**
     * The launcher returned here is the kind launchScanPage expects, and the signature allows a
     * null callback.
     */
    @NotNull
    ActivityResultLauncher<Intent> registerScanLauncher(@NotNull ActivityResultCaller caller, @Nullable Function1<? super String, Unit> callback);

    @NotNull
    ActivityResultLauncher<Intent> registerScanLauncherWithDefaultHandler(@Nullable Context context, @NotNull ActivityResultCaller caller);

    void handleScanResult(@Nullable Context context, @Nullable String url);

    void registerProcessor(@NotNull UrlSchemeHandler processor);

    @Nullable
    String parseQRImageInfo(@Nullable Bitmap bitmap);
}
