/*
 * Home-screen list widget provider for hot posts, built on the V2 list base class. fetchJsonData
 * makes a blocking GET to the hot-search endpoint. convertData unwraps that JSON into a list of
 * HotDiscussPost, and bindDataAt writes one item into one of three fixed rows in
 * layout_nc_app_widget_content. Taps on the widget card open the hot-rank page on its post tab.
 * Taps on an item open either the feed detail or the discussion page. The cache key, widget name,
 * header config and layout are supplied for the base class to use.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.content;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elvovel.app.appwidget.WidgetNetworkUtils;
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider;
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPostInfo;
import com.elvovel.app.florida.modules.hotRank.HotRankConstants;
import com.elvovel.app.netbusiness.model.NCBaseResponse;
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam;
import com.elvovel.app.router.builder.constants.ParamsType;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DomainConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.elvovel.app.router.builder.Router;
import com.google.gson.reflect.TypeToken;

public final class NCHotContentWidgetProvider extends NCBaseListWidgetProviderV2<HotDiscussPost> {
    @NonNull
    public static final String CACHE_KEY_APPWIDGET_CONTENT_HOT = "cache_key_appwidget_content_hot_v2";

    @NonNull
    private final String cacheKey = CACHE_KEY_APPWIDGET_CONTENT_HOT;
    @NonNull
    private final String widgetName = "hotFeed";

    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    private static final String TAG = NCHotContentWidgetProvider.class.getSimpleName();

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @Nullable
    public HomeLaunchParam buildCardLaunchParam() {
        HomeLaunchParam homeLaunchParam = new HomeLaunchParam();
        homeLaunchParam.setHomeTabName("home");
        // Opens the hot-rank page through the router with defaultTab set to "hotPost".
        homeLaunchParam.setRouter(Router.gotoBuilder(HotRankConstants.PAGE_ROUTER_HOT_RANK).putParam("defaultTab", "hotPost", ParamsType.STRING).get());
        return homeLaunchParam;
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @Nullable
    public List<HotDiscussPost> convertData(@Nullable String res) {
        // The anonymous TypeToken subclass captures the full generic type, so Gson can parse the
        // nested data object as SearchHotPostInfo.
        TypeToken<NCBaseResponse<SearchHotPostInfo>> typeCapture = new TypeToken<NCBaseResponse<SearchHotPostInfo>>() {};
        Type type = typeCapture.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        NCBaseResponse nCBaseResponse = (NCBaseResponse) JsonUtils.INSTANCE.fromJson(res, type);
        // Returns null if the parse yields no response or the response has no data. Otherwise
        // returns the hot rank list, which can itself be null.
        if (nCBaseResponse != null) {
            SearchHotPostInfo searchHotPostInfo = (SearchHotPostInfo) nCBaseResponse.getData();
            if (searchHotPostInfo != null) {
                return searchHotPostInfo.getHotRankInfos();
            }
            return null;
        }
        return null;
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @Nullable
    public Object fetchJsonData(@NonNull Continuation<? super String> continuation) {
        // Runs the request synchronously and returns its result directly. The continuation is not
        // used. The URL is the main V2 domain plus a fixed path.
        return WidgetNetworkUtils.INSTANCE.runSync(new Request.Builder().get().url(DomainConfig.getMainV2Domain() + "/api/sparta/hot-search/top-hot-app").build());
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @NonNull
    public String getCacheKey() {
        return this.cacheKey;
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @NonNull
    public NCBaseListWidgetProvider.NCListAppWidgetConfig getConfig() {
        // Supplies the resources for the header title, icon and background. The same values appear
        // in the V1 provider.
        return new NCBaseListWidgetProvider.NCListAppWidgetConfig.Builder().setTitleRes(R.drawable.ic_appwidget_hot_content).setIconRes(2131232535).setHeaderBgRes(R.drawable.bg_appwidget_header_hot).build();
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @NonNull
    public RemoteViews getLayout(@Nullable Context context, int appWidgetId) {
        // If context is null, a null package name is passed to RemoteViews.
        return new RemoteViews(context != null ? context.getPackageName() : null, R.layout.layout_nc_app_widget_content);
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @NonNull
    public String getWidgetName() {
        return this.widgetName;
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    public void bindDataAt(@Nullable Context context, @NonNull RemoteViews remoteViews, int position, @NonNull HotDiscussPost data) {
        int i;
        int i2;
        int i3;
        int i4;
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(data, "data");
        // Chooses the row's view ids. Position 0 uses row 1, position 1 uses row 2, and any other
        // position uses row 3. For example, position 5 writes into row 3's views.
        if (position == 0) {
            i = R.id.tv_rank_1;
            i2 = R.id.iv_rank_1;
            i3 = R.id.tv_line1_title;
            i4 = R.id.item_look_line1;
        } else if (position != 1) {
            i = R.id.tv_rank_3;
            i2 = R.id.iv_rank_3;
            i3 = R.id.tv_line3_title;
            i4 = R.id.item_look_line3;
        } else {
            i = R.id.tv_rank_2;
            i2 = R.id.iv_rank_2;
            i3 = R.id.tv_line2_title;
            i4 = R.id.item_look_line2;
        }
        // The row is made visible before its title and rank are filled in.
        remoteViews.setViewVisibility(i4, View.VISIBLE);
        remoteViews.setTextViewText(i3, data.getTitle());
        // For example, position 3 sets row 3's rank text to "4" and hides its rank icon.
        if (position > 2) {
            remoteViews.setTextViewText(i, String.valueOf(position + 1));
            remoteViews.setViewVisibility(i, View.VISIBLE);
            remoteViews.setViewVisibility(i2, View.GONE);
            return;
        }
        remoteViews.setViewVisibility(i, View.GONE);
        remoteViews.setViewVisibility(i2, View.VISIBLE);
        // Maps positions 0, 1 and 2 to rank icons 1, 2 and 3. The -1 case cannot be reached,
        // because positions above 2 returned above.
        remoteViews.setImageViewResource(i2, position != 0 ? position != 1 ? position != 2 ? -1 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank3 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank2 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank1);
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2
    @NonNull
    public HomeLaunchParam buildItemLaunchParam(@Nullable HotDiscussPost data) {
        HomeLaunchParam homeLaunchParam = new HomeLaunchParam();
        // With no data, the router is null. Feed posts route to "feed/detail" by uuid. All other
        // posts route to "discuss/item" with their integer id, passed with ParamsType.STRING.
        homeLaunchParam.setRouter(data != null ? data.isFeed() ? Router.gotoBuilder("feed/detail").putParam("uuid", data.getUuid(), ParamsType.STRING).get() : Router.gotoBuilder("discuss/item").putParam("id", Integer.valueOf(data.getId()), ParamsType.STRING).get() : null);
        return homeLaunchParam;
    }

    /**
     * Exposes the class's simple name as TAG.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is not used. This constructor only delegates to the private one,
         * which the static field relies on.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final String getTAG() {
            return NCHotContentWidgetProvider.TAG;
        }
    }
}
