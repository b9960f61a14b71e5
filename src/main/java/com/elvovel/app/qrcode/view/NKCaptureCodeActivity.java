/*
 * Shows the camera barcode-scanner screen, built on the journeyapps CaptureActivity, with a styled
 * toolbar and a transparent status bar. launch is the way in: it checks the camera permission
 * before routing here. initializeContent sets the content through the view binding, styles the
 * status bar, wires the toolbar back icon to finish, and returns the scanner view for the base
 * class to drive. A denied camera-permission result opens a dialog that can take the user to this
 * app's system settings page.
 */
package com.elvovel.app.qrcode.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.app.qrcode.databinding.ActivityCaputureCodeBinding;

import unnamed.DialogUtil;
import kotlin.collections.CollectionsKt;
import unnamed.PermissionRequester2;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Unit;

/**
 * Reached through the "/qrcode/scan" route, which launch and navigateToScanRoute also use.
 */
@Route(path = "/qrcode/scan")
public class NKCaptureCodeActivity extends CaptureActivity {

    /**
     * Set in initializeContent and cleared in onDestroy, so it is only valid in between.
     */
    private ActivityCaputureCodeBinding binding;

    private static void navigateToScanRoute(Context context) {
        ARouter.getInstance().build("/qrcode/scan").navigation(context);
    }

    @NonNull
    @Override
    protected CompoundBarcodeView initializeContent() {
        // 使用 ViewBinding 来设置 ContentView
        binding = ActivityCaputureCodeBinding.inflate(getLayoutInflater());
        // The layout must be in the content before the findViewById call below can find the
        // scanner in it.
        setContentView(binding.getRoot());

        // 设置沉浸式状态栏
        setupStatusBar();

        // 设置工具栏
        setupToolbar();

        // 返回原有的 barcodeScannerView
        return findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner);
    }

    private void setupToolbar() {
        binding.toolbar.setTitle("扫一扫");
        // The icon is tagged "back", the action string that onToolbarAction matches to close the
        // screen.
        binding.toolbar.setIcons(
                CollectionsKt.mutableListOf(
                        new NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_common_back_black, "back")
                ),
                null,
                this::onToolbarAction
        );
    }

    private Unit onToolbarAction(String action, View view) {
        // Any action other than "back" is ignored.
        if (TextUtils.equals(action, "back")) {
            finish();
        }
        return null;
    }

    private void setupStatusBar() {
        // The steps run in this order: binding.getRoot() must already exist, because titleBar uses
        // it to keep the content clear of the transparent status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(binding.getRoot())
                .init();
    }

    @Override
    protected void onDestroy() {
        // binding is cleared after the base class's teardown, so no code after this point may read
        // it.
        super.onDestroy();
        binding = null; // 释放 binding
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are dropped here and never reach the base class.
        if (requestCode == CaptureManager.getCameraPermissionReqCode()) {
            // Only a grant is forwarded to super. An empty result array counts as a denial and
            // opens the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else {
                showCameraPermissionDialog();
            }
        }
    }

    private void showCameraPermissionDialog() {
        // Cancelling closes the dialog and does nothing else. Confirming opens the system settings
        // page for this app.
        Dialog dialog = DialogUtil.createAlertDialogWithButtonTitle(
                this,
                0,
                "权限申请",
                "请在设置-应用-示例应用-权限中开启照相机权限，以正常使用扫码功能",
                "取消",
                "去设置",
                new DialogUtil.DialogCallback() {
                    @Override
                    public void onDialogOK(int which) {
                        // 跳转到应用设置页面
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI built from this app's package name makes the settings
                        // screen open this app's details page.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }

                    @Override
                    public void onDialogCancel(int which) {
                        // 不做任何事情
                    }
                }
        );
        // WindowShowInjector is notified before the dialog is shown.
        WindowShowInjector.dialogShow(dialog);
        dialog.show();
    }

    // 跳转到页面的导航方法
    public static void launch(Context context) {
        // The permission is checked against the given context, but the request runs from the
        // current activity, since it needs a FragmentActivity to host and observe it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Activity activity = ActivityManager.INSTANCE.getCurrentActivity();
            // If no FragmentActivity is current, the request cannot be made, so navigation goes
            // ahead without the permission.
            if (activity instanceof FragmentActivity) {
                PermissionRequester2.Companion
                        .with((FragmentActivity) activity)
                        .requestPermissions(
                                new String[] {Manifest.permission.CAMERA},
                                // 申请说明文案与打开设置的弹窗文案
                                new Pair<>("需要授权相机权限，以正常使用扫一扫等功能", "请在设置-应用-示例应用-权限中开启照相机权限，以正常使用扫码功能"),
                                () -> null)
                        .observe((FragmentActivity) activity, permissionResult -> {
                            // Navigation happens only when the result map records CAMERA as
                            // granted. A null result or any other value shows a failure toast
                            // instead.
                            if (permissionResult != null) {
                                if (permissionResult.getPermissionsResultMap().get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    navigateToScanRoute(context);
                                } else {
                                    Toaster.INSTANCE.showToast("获取照相机权限失败");
                                }
                            } else {
                                Toaster.INSTANCE.showToast("获取照相机权限失败");
                            }
                        });
            } else {
                navigateToScanRoute(context);
            }
        } else {
            navigateToScanRoute(context);
        }
    }
}
