/*
 * Holds the URL, optional JSON params and display extras for opening a web page, and decides
 * whether it opens as a full page or a panel. getOpenModel checks the extras first, then the URL's
 * _nc_open_mode query parameter, then the same key in params, and falls back to PAGE. WebViewExtra
 * carries flags for dark mode, back navigation, title, load method, auth and refresh, and Builder
 * fills one in through chained calls. isValid requires only a non-empty URL.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.ncweb.common.NCWebConstants;
import com.elvovel.app.ncweb.common.NCWebUtil;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

public class WebPageOptions {

    @NotNull
    private WebViewExtra extra = new WebViewExtra();

    @Nullable
    private JSONObject params;

    @Nullable
    private String url;

    /**
     * Returns PANEL only when the URL or params names PANEL's value; an absent key or any other
     * value gives PAGE. For example, a URL carrying _nc_open_mode equal to String.valueOf of
     * PANEL's value returns PANEL without reading params.
     */
    private final NCWebConstants.OpenModel resolveOpenModel() {

        // 结果默认是 PAGE
        NCWebConstants.OpenModel openModelRet = NCWebConstants.OpenModel.PAGE;

        // url优先
        if (url != null && url.length() != 0) {
            Uri uri = Uri.parse(url);
            // The query value is compared as text with PANEL's value rendered through
            // String.valueOf, so the URL has to carry exactly that string.
            String openType = NCWebUtil.INSTANCE.getSafeParamVal(uri,
                    "_nc_open_mode"
            );
            if (openType != null && TextUtils.equals(openType,
                            String.valueOf(NCWebConstants.OpenModel.PANEL.getValue()))) {
                openModelRet = NCWebConstants.OpenModel.PANEL;
            }
        }

        // url 未指定 PANEL 时, 再看 params
        if (openModelRet == NCWebConstants.OpenModel.PAGE && params != null) {
            // Skips a params object that is empty.
            if (!(params != null && ((Map) params).isEmpty())) {
                JSONObject extraParams = params;
                Intrinsics.checkNotNull(extraParams);
                Object openTypeObj = extraParams.get("_nc_open_mode");
                // Any value type is read through toString, so a number stored under the key also
                // matches when its text equals PANEL's value. TextUtils.equals returns false when
                // the value is absent.
                String openType = openTypeObj != null ? openTypeObj.toString() : null;
                if (TextUtils.equals(openType,
                        String.valueOf(NCWebConstants.OpenModel.PANEL.getValue()))) {
                    openModelRet = NCWebConstants.OpenModel.PANEL;
                }
            }
        }

        return openModelRet;
    }

    @NotNull
    public final WebViewExtra getExtra() {
        return extra;
    }

    @NotNull
    public final NCWebConstants.OpenModel getOpenModel() {
        // PANEL set in extra wins outright. PAGE there counts as unset, so the URL or params can
        // still turn the result into PANEL.
        return extra.getOpenModel() == NCWebConstants.OpenModel.PANEL
                ? NCWebConstants.OpenModel.PANEL
                : resolveOpenModel();
    }

    @Nullable
    public final JSONObject getParams() {
        return params;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public boolean isValid() {
        // Only the URL counts here; params alone do not make the options valid.
        return url != null && url.length() != 0;
    }

    public final void setExtra(@NotNull WebViewExtra webViewExtra) {
        // Throws on null, which keeps extra non-null.
        Intrinsics.checkNotNullParameter(webViewExtra, "<set-?>");
        extra = webViewExtra;
    }

    public final void setParams(@Nullable JSONObject params) {
        this.params = params;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    /**
     * Display and loading settings. By default autoDark, canBack and refreshEnable are true,
     * hideTitle and needAuth are false, loading uses GET, the open model is PAGE and there is no
     * title.
     */
    public static final class WebViewExtra {
        private boolean autoDark = true;
        private boolean canBack = true;
        private boolean hideTitle;

        @NotNull
        private NCWebConstants.WebLoadMethod loadMethod;

        @NotNull
        private NCWebConstants.OpenModel openModel;
        private boolean refreshEnable;
        private boolean needAuth;

        @Nullable
        private String title;

        public WebViewExtra() {
            loadMethod = NCWebConstants.WebLoadMethod.GET;
            openModel = NCWebConstants.OpenModel.PAGE;
            refreshEnable = true;
        }

        public final boolean getAutoDark() {
            return autoDark;
        }

        public final boolean getCanBack() {
            return canBack;
        }

        public final boolean getHideTitle() {
            return hideTitle;
        }

        @NotNull
        public final NCWebConstants.WebLoadMethod getLoadMethod() {
            return loadMethod;
        }

        public final boolean getNeedAuth() {
            return needAuth;
        }

        @NotNull
        public final NCWebConstants.OpenModel getOpenModel() {
            return openModel;
        }

        public final boolean getRefreshEnable() {
            return refreshEnable;
        }

        @Nullable
        public final String getTitle() {
            return title;
        }

        public final void setAutoDark(boolean autoDark) {
            this.autoDark = autoDark;
        }

        public final void setCanBack(boolean canBack) {
            this.canBack = canBack;
        }

        public final void setHideTitle(boolean hideTitle) {
            this.hideTitle = hideTitle;
        }

        public final void setLoadMethod(@NotNull NCWebConstants.WebLoadMethod webLoadMethod) {
            Intrinsics.checkNotNullParameter(webLoadMethod, "<set-?>");
            loadMethod = webLoadMethod;
        }

        public final void setNeedAuth(boolean needAuth) {
            this.needAuth = needAuth;
        }

        /**
         * getOpenModel honours this value only when it is PANEL.
         */
        public final void setOpenModel(@NotNull NCWebConstants.OpenModel openModel) {
            Intrinsics.checkNotNullParameter(openModel, "<set-?>");
            this.openModel = openModel;
        }

        public final void setRefreshEnable(boolean refreshEnable) {
            this.refreshEnable = refreshEnable;
        }

        public final void setTitle(@Nullable String title) {
            this.title = title;
        }
    }

    /**
     * Each call sets one field on a single WebViewExtra and returns this builder. get returns that
     * same instance rather than a copy, so later builder calls still change what it returned.
     */
    @SourceDebugExtension({"SMAP\nWebPageOpenHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebPageOpenHelper.kt\ncom/nowcoder/app/nc_core/common/web/WebPageOpenParam$ExtraBuilder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,268:1\n1#2:269\n*E\n"})
    public static final class Builder {
        @NotNull
        private WebViewExtra extra = new WebViewExtra();

        @NotNull
        public final Builder autoDark(boolean autoDark) {
            extra.setAutoDark(autoDark);
            return this;
        }

        @NotNull
        public final Builder canBack(boolean canBack) {
            extra.setCanBack(canBack);
            return this;
        }

        @NotNull
        public final WebViewExtra get() {
            return extra;
        }

        @NotNull
        public final Builder hideTitle(boolean hideTitle) {
            extra.setHideTitle(hideTitle);
            return this;
        }

        @NotNull
        public final Builder loadMethod(@NotNull NCWebConstants.WebLoadMethod webLoadMethod) {
            Intrinsics.checkNotNullParameter(webLoadMethod, "loadMethod");
            this.extra.setLoadMethod(webLoadMethod);
            return this;
        }

        @NotNull
        public final Builder needAuth(boolean needAuth) {
            extra.setNeedAuth(needAuth);
            return this;
        }

        @NotNull
        public final Builder openModel(@NotNull NCWebConstants.OpenModel openModel) {
            Intrinsics.checkNotNullParameter(openModel, "openModel");
            extra.setOpenModel(openModel);
            return this;
        }

        @NotNull
        public final Builder refreshEnable(boolean refreshEnable) {
            extra.setRefreshEnable(refreshEnable);
            return this;
        }

        @NotNull
        public final Builder title(@Nullable String title) {
            extra.setTitle(title);
            return this;
        }
    }
}
