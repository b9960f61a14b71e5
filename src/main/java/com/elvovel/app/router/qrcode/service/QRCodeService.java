package com.elvovel.app.router.qrcode.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.SingleArgFunction;
import unnamed.UnitValue;
import unnamed.UrlSchemeHandler;

/**
 * Router service for scanning QR codes and handling the scanned URLs.
 */
public interface QRCodeService extends IProvider {

    //========================= router constants ====================================
    @NonNull2
    String mainPath = "/qrCodeService/main";

    final class QRCodeServiceRoutes{
        private QRCodeServiceRoutes() {}

        @NonNull2
        public static final String path = mainPath;

        static final QRCodeServiceRoutes instance = new QRCodeServiceRoutes();
    }

    @NonNull2
    QRCodeServiceRoutes routes = QRCodeServiceRoutes.instance;

    //========================== interface methods ==================================
    void launchScanPage(@Nullable2 Context context, @NonNull2 ActivityResultLauncher<Intent> launcher);

    /**
     * Must be called on the caller before it is started, as with any ActivityResultCaller
     * registration; callback receives the scanned string.
     */
    @NonNull2
    ActivityResultLauncher<Intent> registerScanLauncher(@NonNull2 ActivityResultCaller caller, @Nullable2 SingleArgFunction<? super String, UnitValue> callback);

    /**
     * Like registerScanLauncher, but results go to the built-in handling instead of a
     * caller-supplied callback.
     */
    @NonNull2
    ActivityResultLauncher<Intent> registerScanLauncherWithDefaultHandler(@Nullable2 Context context, @NonNull2 ActivityResultCaller caller);

    /**
     * Acts on a scanned url; both arguments may be null.
     */
    void handleScanResult(@Nullable2 Context context, @Nullable2 String url);

    /**
     * Adds a handler that scanned urls can be routed to.
     */
    void registerProcessor(@NonNull2 UrlSchemeHandler processor);

    /**
     * Decodes a QR code from the bitmap; returns null when nothing can be read.
     */
    @Nullable2
    String parseQRImageInfo(@Nullable2 Bitmap bitmap);
}
