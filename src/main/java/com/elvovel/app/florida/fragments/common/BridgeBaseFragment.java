/*
 * Hosts a hybrid web page in a WebView inside a fragment and connects it to native code through an
 * NCJSInterface. buildView finds the views and creates the interface bound to this container.
 * initWebView then installs the clients, registers the interface as "bridge", loads the path from
 * the arguments plus query parameters, and reads index.json to set the toolbar title. Lifecycle
 * callbacks send viewDidAppear and viewDidDisappear events to the page, and the appear event is
 * held back until a page has finished loading. An optional needLogin argument swaps the web area
 * for a login prompt, and EventBus HybridEvents addressed to getVcid are forwarded to the page as
 * broadcasts.
 */
package com.elvovel.app.florida.fragments.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarBaseActivity;
import com.elvovel.app.florida.activity.common.HybridBaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.file.FileIOUtil;
import com.elvovel.app.florida.commonlib.utils.FileUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.api.NavHeadApi;
import com.elvovel.app.florida.modules.hybrid.NCJSInterface;
import com.elvovel.app.florida.modules.hybrid.bridge.test.HybridCommonParamManager;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.webview.UrlOverrideUtil;
import com.elvovel.app.nc_core.common.web.NCWebBizUtils;
import com.elvovel.app.ncweb.entity.DynamicMenuEvent;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PathTracker;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.functions.Function0;
import unnamed.BridgeResponseHelper;
import kotlin.Unit;
import unnamed.UserInfoManager2;
import unnamed.HybridResVersionStore;
import unnamed.NightModeKt;
import kotlin.jvm.functions.Function1;
import unnamed.ImageSaver;
import unnamed.HybridPathUtil;
import com.elvovel.app.ncweb.common.NCWebUtil;
import unnamed.HybridEvent;
import org.greenrobot.eventbus.EventBus;
import com.elvovel.app.nc_core.common.web.INCWebContainer;
import org.jetbrains.annotations.NotNull;

/**
 * Hybrid fragment
 */
public class BridgeBaseFragment extends CommonBaseFragment implements INCWebContainer {
    /**
     * buildView creates this through getJSInterface. It must exist before initWebView registers it
     * and before onPause or refreshPage call it.
     */
    public NCJSInterface bridgeJsInterface;
    public WebView mWebView;
    public NCRefreshLayout mRefreshLayout;
    /**
     * getHtmlPath reads this lazily from the "path" argument, and loadSetting turns null into "".
     * getVcid and the analytics page names are derived from it.
     */
    protected String mPath;
    /**
     * When true, onResume and onPause report page start and end through
     * setMobclickAgentPageStatus.
     */
    protected boolean autoMobclickAgent = true;
    /**
     * When false, the page never receives viewDidAppear or viewDidDisappear events from this
     * fragment.
     */
    protected boolean reportViewAppear = true;

    private LinearLayout mGotoLoginLayout; //登录layout
    private TextView mGotoTextView;

    /**
     * onResume sets this when needLogin is on and the user is logged out. switchToLoginStatus
     * reloads the page only while it is set, then clears it.
     */
    private boolean logoutStatus = false;//登出状态
    /**
     * Set by the first onPageFinished, not when initWebView runs. From then on, further
     * initWebView calls return at once.
     */
    private boolean webViewHasInited = false; //webView是否已经加载完成
    public boolean isViewAppear = true;
    /**
     * Once true, onResume sends viewDidAppear at once instead of leaving it for onPageFinished.
     */
    private boolean isPageFinished = false;// 页面是否已经加载好
    // 用于标记的字段，保证viewAppear在存在的情况下，viewDidAppear只会在pageFinished后调用
    private boolean resumeWithoutAppear = false;


    /**
     * When the fragment is detached this returns false, so the WebView loads the URL itself.
     * Otherwise UrlOverrideUtil decides whether the navigation is consumed.
     */
    private boolean handleOverrideUrlLoading(Uri uri) {
        if (getActivity() != null) {
            return UrlOverrideUtil.handleUrl(
                    requireActivity(),
                    uri.toString()
            );
        }
        return false;
    }

    /**
     * The "data" map becomes the page's query parameters in getParams. If data is null, getParams
     * yields empty parameters because the instanceof check fails.
     */
    public static BridgeBaseFragment newInstance(String path, HashMap hashMap) {
        BridgeBaseFragment fragment = new BridgeBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putSerializable("data", hashMap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.hybird_fragment;
    }

    /**
     * Switch to Login Status, if receive logoutStatus, then reload
     */
    private void switchToLoginStatus() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        mGotoLoginLayout.setVisibility(View.GONE);
        // The page reloads only if it was earlier shown logged out, so a resume while logged in
        // does not reload every time.
        if (logoutStatus) {
            WebView webView = mWebView;
            String htmlPath = getHtmlPath();
            webView.loadUrl(htmlPath);
            // Each loadUrl in this class is followed by the same VdsAgent.loadUrl call.
            VdsAgent.loadUrl(webView, htmlPath);

            // After 300 ms, refreshPage(false) sends RefreshStart to the page without showing the
            // spinner.
            mWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshPage(false);
                }
            }, 300);
            logoutStatus = false;
        }
    }

    @Override
    protected void buildView() {
        mRefreshLayout = mRootView.findViewById(R.id.swipe_container);
        mWebView = mRootView.findViewById(R.id.webview);

        // The views must be looked up first, because the default getJSInterface passes mWebView to
        // the NCJSInterface constructor.
        bridgeJsInterface = getJSInterface();
        bridgeJsInterface.initV2Processor(this);

        mGotoLoginLayout = mRootView.findViewById(R.id.goto_login_layout);
        mGotoTextView = mRootView.findViewById(R.id.goto_login_btn);

        // initWebView runs last, since it registers bridgeJsInterface and loads the page.
        initWebView();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {
        // Pull to refresh does not reload the WebView. It only sends "event:RefreshStart" to the
        // page through callJsFinal.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> BridgeResponseHelper.INSTANCE.callJsFinal(mWebView, "event:RefreshStart", null));
        if (mGotoTextView != null) {
            mGotoTextView.setOnClickListener(view -> LoginUtils.INSTANCE.showLoginPage());
        }
    }

    /**
     * Requires non-null arguments while mPath is still null. The URL is the hybrid path for mPath,
     * then the page parameters, then the common parameter string.
     */
    protected String getHtmlPath() {
        if (mPath == null) {
            mPath = getArguments().getString("path");
        }
        return NCWebBizUtils.INSTANCE.getHybridPath(mPath) + getParamStr();
    }

    protected String getParamStr() {
        return NCWebUtil.INSTANCE.getParamStr(getParams()) + StringUtil.check(HybridCommonParamManager.INSTANCE.getCommonParamStr());
    }

    protected JSONObject getParams() {
        // Non-null arguments are required. A missing or non-Map "data" value yields an empty
        // JSONObject.
        if (getArguments().getSerializable("data") instanceof Map) {
            Map map = (Map) getArguments().getSerializable("data");
            return new JSONObject(map);
        }
        return new JSONObject();
    }


    /**
     * Called from buildView after mWebView is assigned, so an override can rely on the WebView
     * existing.
     */
    protected NCJSInterface getJSInterface() {
        return new NCJSInterface(mWebView);
    }

    protected void onWebViewPageFinished() {
    }


    /**
     * Configures the WebView, installs both clients and the scroll listener, registers the bridge,
     * loads the page and applies index.json settings, in that order.
     */
    public void initWebView() {
        if (webViewHasInited) {
            return;
        }

        NCJSInterface.configWebView(mWebView);
        NightModeKt.adaptWebAutoDark(mWebView, true);


        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The ordering is deliberate: the init guard is set and the subclass hook runs
                // before isPageFinished switches onResume to immediate appear events.
                webViewHasInited = true;
                onWebViewPageFinished();
                isPageFinished = true;
                // This sends the viewDidAppear that onResume left for later by setting
                // resumeWithoutAppear.
                if (resumeWithoutAppear && bridgeJsInterface != null && reportViewAppear) {
                    bridgeJsInterface.callWebView("event:viewDidAppear",null);
                }
            }

            // 将 ncimg:// 图片请求改为 https 通过 Glide 加载并返回 PNG
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                boolean urlValid = !StringUtil.isEmpty(request.getUrl().toString());
                if (urlValid) {
                    boolean imageCaptured = request.getUrl().toString().contains("ncimg://");
                    WebResourceResponse webResourceResponse = null;
                    if (imageCaptured) {
                        String imgPath = request.getUrl().toString().replaceFirst("ncimg://", "https://");
                        try {
                            // submit().get() blocks until Glide delivers the bitmap; the WebView
                            // calls shouldInterceptRequest off the main thread. If the load fails,
                            // the response stays null and the WebView handles the request itself.
                            Bitmap bitmap = Glide
                                    .with(BridgeBaseFragment.this)
                                    .asBitmap()
                                    .load(imgPath)
                                    .priority(Priority.NORMAL)
                                    .submit()
                                    .get();
                            InputStream inputStream = new ByteArrayInputStream(ImageSaver.convertBitmapToPNGByteArray(bitmap, 100));
                            webResourceResponse = new WebResourceResponse("image/png", "UTF-8", inputStream);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int endIndex = imgPath.lastIndexOf("?");
                        if (endIndex > 0) {
                            imgPath = imgPath.substring(0, endIndex);
                        }

                        // Glide.with can throw once the host activity is destroyed, so the
                        // low-priority disk preload is guarded separately from the load above.
                        try {
                            Glide.with(BridgeBaseFragment.this)
                                    .downloadOnly()
                                    .load(imgPath)
                                    .priority(Priority.LOW)
                                    .preload();
                        } catch(Exception ex) {
                            System.out.println("glide error activity has destroy");
                            ex.printStackTrace();
                        }
                    }
                    return webResourceResponse;
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Recovery from a crashed or killed renderer is delegated; its boolean tells the
                // WebView whether the crash was handled.
                return NCWebBizUtils.INSTANCE.handleRenderProcessGone(view, mWebView, detail);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleOverrideUrlLoading(request.getUrl());
            }
        });

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // JS prompt() serves as the synchronous call channel. Supported messages are
                // completed by nativeCall; any other message is confirmed with "". Returning true
                // in both cases keeps the WebView from showing a native prompt dialog.
                if (bridgeJsInterface.supportSyncCall(message)) {
                    bridgeJsInterface.nativeCall(message, result);
                } else {
                    result.confirm("");
                }

                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                NCWebBizUtils.INSTANCE.handlePermissionRequest(getAc(), request);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        mWebView.setWebChromeClient(webChromeClient);
        // setOnScrollChangeListener needs API 23, so onPageScrolled is never called on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mWebView.setOnScrollChangeListener((view, i, i1, i2, i3) -> onPageScrolled(view, i, i1, i2, i3));
        }


        // The interface is added before loadUrl because addJavascriptInterface only takes effect
        // for pages loaded after it.
        mWebView.addJavascriptInterface(bridgeJsInterface, "bridge");
        String htmlPath = getHtmlPath();
        mWebView.loadUrl(htmlPath);
        VdsAgent.loadUrl(mWebView,htmlPath);
        PalLog.printI(TAG, "loadUrl:" + htmlPath);
        // Runs after getHtmlPath, which has already filled mPath from the arguments.
        loadSetting();
    }


    protected void onPageScrolled(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    @Override
    public void onPageLoadFinish(@Nullable WebView webView, @Nullable String url) {
    }

    // 加载设置
    protected void loadSetting() {
        // A null path becomes "" so the HybridPathUtil helpers below never receive null.
        if (mPath == null) {
            mPath = "";
        }
        String indexString;
        // Downloaded resources are used when the version store marks this path's business name as
        // valid. Otherwise the bundled asset "static/page/" + shortPath + "/index.json" is read.
        if (HybridResVersionStore.INSTANCE.isHybridResValid(HybridPathUtil.INSTANCE.getBizNameFromPath(mPath))) {
            indexString = FileIOUtil.readFile2String(
                    HybridPathUtil.INSTANCE.rootPath(mPath) +
                            HybridPathUtil.INSTANCE.shortPath(mPath) +
                            "/index.json"
            );
        } else {
            indexString = FileUtils.readAsseetFile(
                    "static/page/" + HybridPathUtil.INSTANCE.shortPath(mPath) + "/index.json",
                    requireContext().getApplicationContext()
            );
        }
        // The title is set only when index.json has a "page" object with a non-empty "title" and
        // the host is a CommonToolbarBaseActivity.
        if (!StringUtil.isEmpty(indexString)) {
            JSONObject jsonObject = JSON.parseObject(indexString);
            JSONObject page = jsonObject.getJSONObject("page");
            if (page != null) {
                if (requireActivity() instanceof CommonToolbarBaseActivity) {
                    String title = page.getString("title");
                    if (!StringUtil.isEmpty(title)) {
                        ((CommonToolbarBaseActivity) requireActivity()).setToolbarTitle(title);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Registration here pairs with unregistering in onDestroyView, so HybridEvents arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mRefreshLayout is set in buildView together with mWebView. The WebView is detached from
        // it first, then destroyed 500 ms later on the main looper.
        if (mWebView != null) {
            mRefreshLayout.removeView(mWebView);
            mWebView.removeAllViews();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.destroy();
                }
            }, 500);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void closePage() {
        // This finishes the whole host activity, not just this fragment.
        if (getAc() != null) {
            getAc().finish();
        }
    }

    /**
     * 刷新页面
     *
     * @param showRefresh
     */
    public void refreshPage(boolean showRefresh) {
        // The page always gets RefreshStart. The spinner is shown only when showRefresh is true,
        // and it is turned off first if it is already running.
        bridgeJsInterface.callWebView("event:RefreshStart", null);
        if (showRefresh) {
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (autoMobclickAgent) {
            setMobclickAgentPageStatus(true);
        }
        isViewAppear = true;

        // Before the first page finish, or while the bridge is missing, the appear event is left
        // for onPageFinished through resumeWithoutAppear.
        if (isPageFinished && bridgeJsInterface != null && reportViewAppear) {
            bridgeJsInterface.callWebView("event:viewDidAppear",null);
        } else {
            resumeWithoutAppear = true;
        }

        if (getArguments() != null) {
            boolean needLogin = getArguments().getBoolean("needLogin");
            if (needLogin) {
                // If the views were never built, onResume stops here and changes no login UI.
                if (mGotoLoginLayout == null) {
                    return;//所有参数都没加载出来，页面异常，这个时候不处理
                }
                if (UserInfoManager2.INSTANCE.isLogin()) {
                    switchToLoginStatus();
                } else {
                    // Marks the page as shown logged out, so a later resume while logged in
                    // reloads it through switchToLoginStatus.
                    logoutStatus = true;
                    mRefreshLayout.setVisibility(View.GONE);
                    mGotoLoginLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        isViewAppear = false;
        // Unlike the appear event, viewDidDisappear is sent whether or not the page has finished
        // loading.
        if (reportViewAppear) {
            bridgeJsInterface.callWebView("event:viewDidDisappear",null);
        }

        if (autoMobclickAgent) {
            setMobclickAgentPageStatus(false);
        }
    }


    /**
     * Start and end use the same name, "hybrid--" + mPath; for example, mPath "a/b" gives
     * "hybrid--a/b".
     */
    protected void setMobclickAgentPageStatus(boolean isStart) {
        PalLog.printE("setMobclickAgentPageStatus", getClass().getSimpleName() + " " + isStart);

        if (isStart) {
            MobclickAgent.onPageStart("hybrid--" + mPath);
        } else {
            MobclickAgent.onPageEnd("hybrid--" + mPath);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HybridEvent event) {
        String[] array = event.getTo();
        // Each entry of "to" that matches getVcid, ignoring case, sends one WebviewBroadcast with
        // the event's name, raw data, that target and sender. A repeated target sends the
        // broadcast again.
        if (array != null && array.length > 0) {
            for (String to : array) {
                if (getVcid().equalsIgnoreCase(to)) {
                    JSONObject data = new JSONObject();
                    data.put("name", event.getName());
                    data.put("data", event.getRawData());
                    data.put("to", to);
                    data.put("from", event.getFrom());
                    bridgeJsInterface.callWebView("event.WebviewBroadcast", data);
                }
            }
        }
    }

    @Nullable
    @Override
    public ActivityResultCaller getActivityResultCaller() {
        // The fragment itself serves as the ActivityResultCaller for bridge calls that need
        // activity results.
        return this;
    }

    @Override
    public void onTitleChange(@Nullable String title, @Nullable String subTitle, @Nullable Function1<? super Boolean, Unit> callback) {
        NavHeadApi.title(title, subTitle, this, callback);
    }

    @Override
    public void onBackStyleChange(@Nullable String color, @Nullable String textColor, @Nullable Function0<Boolean> callback) {
        NavHeadApi.backStyle(this, color, textColor, callback);
    }

    @Override
    public void onPermissionRequest(@Nullable PermissionRequest request) {

    }

    @Override
    public void onDynamicMenuEvent(@Nullable DynamicMenuEvent event) {
        if (event != null && requireActivity() instanceof HybridBaseActivity) {
            ((HybridBaseActivity) requireActivity()).setDynamicMenu(event);
        }
    }

    @Override
    @NotNull
    public String getVcid() {
        // Slashes are removed, so "a/b/c" gives "abc". When the path is still unset, the fixed id
        // "vcid" is used.
        return mPath == null ? "vcid" : mPath.replace("/", "");
    }

    @Override
    public boolean onDestroyHandler() {
        // Returning false leaves destroy handling to the caller.
        return false;
    }

    @Override
    public void onPageNameChange(@Nullable String name) {
        // An empty name is ignored. Otherwise the name is applied to the page at the top of
        // PathTracker.
        if (!StringUtil.isEmpty(name)) {
            PathTracker.INSTANCE.peekPage().setPageName(name);
        }
    }

    @Nullable
    @Override
    public NCRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }
}
