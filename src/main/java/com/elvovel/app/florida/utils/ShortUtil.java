/*
 * Turns on-screen content into Bitmaps: the activity window without its status bar, a single View,
 * or HTML or a URL rendered in a throwaway WebView. Both WebView paths work the same way. A
 * RelativeLayout box holding a new WebView is inserted at index 0 of the caller's root layout, and
 * a WebViewClient callback copies the drawing cache once the page shows. The callback then
 * detaches the box and reports through CaptureListener. The result arrives asynchronously and may
 * be null, so callers must wait for onfinish.
 */
package com.elvovel.app.florida.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;

public class ShortUtil {

	//截取当前界面，不包含手机状态栏
	public static Bitmap shotActivityNoStatusBar(Activity act)
	{
		//获取屏幕
		View decorview = act.getWindow().getDecorView();
		decorview.buildDrawingCache();
		Rect outRect = new Rect();
		decorview.getWindowVisibleDisplayFrame(outRect);
		// The top of the visible display frame is taken as the status bar height, because that
		// frame starts just below the bar.
		int statusBarHeight = outRect.top;
		//		获取屏幕大小
		Display display = act.getWindowManager().getDefaultDisplay();
		int outWidth = display.getWidth();
		int outHeight = display.getHeight();
		//		去掉状态栏
		decorview.setDrawingCacheEnabled(true);
		// Crops from y = statusBarHeight down to the display height; e.g. a 1080x2340 display with
		// top 80 gives a 1080x2260 bitmap. createBitmap throws if the drawing cache is smaller
		// than that rectangle.
		Bitmap bmp = Bitmap.createBitmap(decorview.getDrawingCache(), 0, statusBarHeight, outWidth, outHeight - statusBarHeight);
		decorview.destroyDrawingCache();
		return bmp;
	}
	/**
	 * Receives the captured bitmap, or null when capture threw.
	 */
	public static interface CaptureListener {
		public void onfinish(Bitmap bitmap);
	}

	public static void createPostImage(String htmlContent, Context mContext, final ViewGroup rootLayoutView, final CaptureListener captureListener){
		// A null htmlContent returns without ever calling the listener.
		if(htmlContent == null) {
			return;
		}

		//首先创建视图
		final int width = ScreenUtils.Companion.getScreenWidth(mContext);
		final int height = ScreenUtils.Companion.getScreenHeight(mContext);

		final RelativeLayout webViewBox = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
		webViewBox.setLayoutParams(layoutParams);
		// Index 0 makes the box the first child of the root, so later children draw over it.
		rootLayoutView.addView(webViewBox, 0);

		final WebView webView = new WebView(mContext);
		// JavaScript is enabled so that scripts in the supplied HTML can run before the capture.
		webView.getSettings().setJavaScriptEnabled(true);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		webView.setLayoutParams(params);
		webViewBox.addView(webView);

		PalLog.printD("htmlContent == " + htmlContent);

		WebViewClient mWebViewClient = new WebViewClient() {
			@Override
			public void onPageCommitVisible(WebView view, String url) {
				super.onPageCommitVisible(view, url);
				// The capture happens as soon as the page first becomes visible, which may be
				// before every resource has loaded.
				try {
					webView.setDrawingCacheEnabled(true);
					webView.buildDrawingCache();
					// Measuring and laying out at exactly width x height makes the cache match the
					// crop rectangle; a mismatch makes createBitmap throw, and the catch turns
					// that into onfinish(null).
					webView.measure(
							View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
							View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
					webView.layout(0, 0, width, height);
					Bitmap bitmap = Bitmap.createBitmap(webView.getDrawingCache(), 0, 0, width, height);
					//最后释放绘图缓存
					webView.setDrawingCacheEnabled(false);
					webView.destroyDrawingCache();
					if(captureListener != null) {
						captureListener.onfinish(bitmap);
					}
				} catch (Exception e) {
					if(captureListener != null) {
						captureListener.onfinish(null);
					}
					PalLog.printE("\u83b7\u53d6\u56fe\u7247\u622a\u56fe\u5931\u8d25");
				}
				// Runs after success and failure alike, so the box is detached from the root
				// either way.
				webViewBox.removeAllViews();
				rootLayoutView.removeView(webViewBox);
			}
		};

		webView.setWebViewClient(mWebViewClient);

		WebViewInjector.webkitWebViewLoadDataWithBaseURL(webView, "https://elvovel.com", htmlContent, "text/html", "UTF-8", null);
		webView.loadDataWithBaseURL("https://elvovel.com", htmlContent, "text/html", "UTF-8", null);
	}

	public static Bitmap getViewBitmap(final View view) {
		// Returns null for a null view or when any step throws.
		if(view == null) {
			return null;
		}
		try {
			view.setDrawingCacheEnabled(true);
			view.buildDrawingCache();
			view.measure(
					View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
			int x = (int) view.getX();
			int y = (int) view.getY();
			// The view is measured to its own size and laid out at its own x, y, so its geometry
			// stays as it was while the cache is built.
			view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
			Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
					view.getMeasuredWidth(), view.getMeasuredHeight());
			//最后释放绘图缓存
			view.setDrawingCacheEnabled(false);
			view.destroyDrawingCache();
			return bitmap;
		} catch (Exception e) {
			PalLog.printE("\u83b7\u53d6\u56fe\u7247\u622a\u56fe\u5931\u8d25");
			return null;
		}
	}

	public static void h5ToImg(String url, Context mContext, final ViewGroup rootLayoutView, int width, int height, final CaptureListener captureListener){
		if(url == null) {
			return;
		}
		final RelativeLayout webViewBox = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
		// A top margin equal to the screen height pushes the box below the visible area, so the
		// page renders offscreen at the caller's width x height.
		layoutParams.setMargins(0, ScreenUtils.Companion.getScreenHeight(AppKit.context), 0, 0);
		webViewBox.setLayoutParams(layoutParams);
		rootLayoutView.addView(webViewBox, 0);

		final WebView webView = new WebView(mContext);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		webView.setLayoutParams(params);
		webViewBox.addView(webView);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				try {
					webView.setDrawingCacheEnabled(true);
					webView.buildDrawingCache();

					// 延迟返回图片
					new Handler().postDelayed(() -> {
						Bitmap bitmap = null;
						try {
							bitmap = Bitmap.createBitmap(webView.getDrawingCache());
						} catch (Exception e) {
							PalLog.printE("\u83b7\u53d6\u56fe\u7247\u622a\u56fe\u5931\u8d25");
						}
						webView.setDrawingCacheEnabled(false);
						webView.destroyDrawingCache();
						webViewBox.removeAllViews();
						rootLayoutView.removeView(webViewBox);
						// The WebView is destroyed after it leaves the hierarchy and before the
						// listener fires.
						webView.destroy();
						if(captureListener != null) {
							captureListener.onfinish(bitmap);
						}
					}, 1000);
				} catch (Exception e) {
					// If enabling or building the cache throws, the same teardown runs at once and
					// the listener receives null.
					webViewBox.removeAllViews();
					rootLayoutView.removeView(webViewBox);
					webView.destroy();
					if(captureListener != null) {
						captureListener.onfinish(null);
					}
					PalLog.printE("\u83b7\u53d6\u56fe\u7247\u622a\u56fe\u5931\u8d25");
				}
			}
		});
		WebViewInjector.webkitWebViewLoadUrl(webView, url);
		webView.loadUrl(url);
	}

}
