/*
 * Puts the ZXing barcode scanner activity inside a custom layout with a back toolbar and a white,
 * light-mode status bar. It handles the camera permission answer itself. A grant is passed on to
 * the scanner, and a refusal brings up a dialog that can open this app's system settings page.
 * Each lifecycle override wraps its super call in start and end trace calls.
 */
package com.elvovel.app.florida.activity.common;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.utils.StatusBarUtils;

import unnamed.DialogUtils;

public class NKCaptureCodeActivity extends CaptureActivity {
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// Results for other request codes are dropped here and never reach the superclass.
		if (requestCode == CaptureManager.getCameraPermissionReqCode()) {
			// An empty result array, which can happen when the request is interrupted, counts as a
			// refusal and shows the rationale dialog.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			} else {
				showRequestPermissionRationale();
			}
		}
	}
	
	private void showRequestPermissionRationale() {
		// The positive button opens this app's details page in system settings, where the user can
		// turn on the camera; cancel only closes the dialog.
		Dialog alertDialog = DialogUtils.createAlertDialogWithButtonTitle(NKCaptureCodeActivity.this, 0, "权限申请",
				"请在设置-应用-示例应用-权限中开启照相机权限，以正常使用扫码功能",
				"取消", "去设置", new DialogUtils.DialogCallback() {
					@Override
					public void onDialogOK(int which) {
						Intent intent = new Intent();
						intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						// A "package:" URI with this app's package name makes the settings screen
						// open on this app.
						intent.setData(Uri.fromParts("package", getPackageName(), null));
						startActivity(intent);
					}

					@Override
					public void onDialogCancel(int which) {

					}
				});
		alertDialog.show();
		VdsAgent.showDialog(alertDialog);
	}
	
	@Override
	protected CompoundBarcodeView initializeContent() {
		// Called by CaptureActivity in place of its default layout, so the toolbar and status bar
		// are set up before scanning starts.
		setContentView(R.layout.activity_caputure_code);
		Toolbar compatToolbar = (Toolbar) findViewById(com.elvovel.app.nc_core.R.id.toolbar_layout);
		compatToolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.backarrow));
		compatToolbar.setTitle("二维码");
		compatToolbar.setTitleTextAppearance(this, R.style.ActionBar_TitleTextStyle);
		compatToolbar.setNavigationOnClickListener(view -> {
			VdsAgent.lambdaOnClick(view);
			finish();
		});
		
		StatusBarUtils.Companion.setColor(NKCaptureCodeActivity.this,getResources().getColor(R.color.white));
		StatusBarUtils.Companion.setStatusBarLightMode(NKCaptureCodeActivity.this,true);
		// The returned view must be the barcode view in this layout; CaptureActivity drives
		// scanning through it.
		return (CompoundBarcodeView) findViewById(R.id.zxing_barcode_scanner);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onCreate", true);
		// The theme has to be set before super.onCreate, because the superclass inflates the
		// content there and would otherwise use the old theme.
		setTheme(R.style.NowcoderLightAppTheme);
		super.onCreate(savedInstanceState);
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onCreate", false);
	}

	@Override
	public void onRestart() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onRestart", true);
		super.onRestart();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onRestart", false);
	}

	@Override
	public void onResume() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onResume", false);
	}

	@Override
	public void onStart() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onStart", true);
		super.onStart();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onStart", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.NKCaptureCodeActivity", "onWindowFocusChanged",
				true);
		super.onWindowFocusChanged(hasFocus);
	}
}
