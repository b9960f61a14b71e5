/*
 * Fetches the hot-subject ranking over HTTP, unwraps it into a list and binds items into three
 * fixed row slots of a single widget layout. fetchJsonData sends a GET to the main domain's
 * hot-subject path. convertData parses the envelope and returns its result list, or null.
 * bindDataAt picks a slot's view ids from the item index. Tapping the card opens the hot-rank home
 * tab, and tapping a row opens a subject page keyed by its uuid. The cache key and widget name are
 * fixed strings held per instance.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.subject;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elvovel.app.appwidget.WidgetNetworkUtils;
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider;
import com.elvovel.app.appwidget.provider.NCBaseListWidgetProviderV2;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.netbusiness.model.NCBaseResponse;
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam;
import com.elvovel.app.router.builder.constants.ParamsType;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;

import unnamed.BooleanResponse;
import kotlin.coroutines.Continuation;
import unnamed.DomainConfig;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.elvovel.app.router.builder.Router;
import com.google.gson.reflect.TypeToken;

public final class NCHotSubjectWidgetProvider extends NCBaseListWidgetProviderV2<HotSubject> {
    /**
     * This key differs from NCHotSubjectWidgetProviderV1's key only by the _v2 suffix, so the two
     * providers do not share a cache entry name.
     */
    @NotNull
    public static final String CACHE_KEY_APPWIDGET_SUBJECT_HOT = "cache_key_appwidget_subject_hot_v2";

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private static final String TAG;

    @NotNull
    private final String cacheKey = CACHE_KEY_APPWIDGET_SUBJECT_HOT;

    @NotNull
    private final String widgetName = "hotSubject";

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTAG() {
            return NCHotSubjectWidgetProvider.TAG;
        }
    }

    static {
        // TAG is the simple class name "NCHotSubjectWidgetProvider", which Companion.getTAG()
        // exposes.
        String simpleName = NCHotSubjectWidgetProvider.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    @Override
    @Nullable
    public List<HotSubject> convertData(@Nullable String jsonData) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse the
        // nested NCBaseResponse, then BooleanResponse, then List of HotSubject. A plain class
        // literal would lose the inner types.
        Type type = new TypeToken<NCBaseResponse<BooleanResponse<List<? extends HotSubject>>>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        NCBaseResponse nCBaseResponse = (NCBaseResponse) JsonUtils.INSTANCE.fromJson(jsonData, type);
        // If parsing yields no response, or the response has no data, the method returns null
        // rather than an empty list.
        BooleanResponse booleanResponse = nCBaseResponse != null ? (BooleanResponse) nCBaseResponse.getData() : null;
        if (booleanResponse != null) {
            return (List) booleanResponse.getResult();
        }
        return null;
    }

    @Override
    @Nullable
    public Object fetchJsonData(@NotNull Continuation<? super String> $completion) {
        // The Continuation parameter is not used. The built request goes straight to runSync, and
        // its result is returned as this method's value.
        return WidgetNetworkUtils.INSTANCE.runSync(new Request.Builder().get().url(DomainConfig.getMainV2Domain() + "/api/sparta/subject/hot-subject").build());
    }

    @Override
    @NotNull
    public String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    @NotNull
    public NCBaseListWidgetProvider.NCListAppWidgetConfig getConfig() {
        // The title, icon and header background match NCHotSubjectWidgetProviderV1's config.
        return new NCBaseListWidgetProvider.NCListAppWidgetConfig.Builder().setTitleRes(R.drawable.ic_appwidget_hot_subject).setIconRes(me.nowcoder.app.module.feedfull.R.drawable.icon_feed_title_bug).setHeaderBgRes(R.drawable.bg_appwidget_header_hot).build();
    }

    @Override
    @NotNull
    public String getWidgetName() {
        return this.widgetName;
    }

    @Override
    @NotNull
    public RemoteViews getLayout(@Nullable Context context, int appWidgetId) {
        // Every appWidgetId gets the same layout, layout_nc_app_widget_content.
        return new RemoteViews(context != null ? context.getPackageName() : null, R.layout.layout_nc_app_widget_content);
    }

    @Override
    @Nullable
    public HomeLaunchParam buildCardLaunchParam() {
        // A card tap opens the "home" tab and routes to /hotRank/home.
        HomeLaunchParam launchParam = new HomeLaunchParam();
        launchParam.setHomeTabName("home");
        launchParam.setRouter(Router.gotoBuilder("/hotRank/home").get());
        return launchParam;
    }

    @Override
    public void bindDataAt(@Nullable Context context, @NotNull RemoteViews remoteViews, int index, @NotNull HotSubject data) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(data, "data");
        // Index 0 maps to slot 1 and index 1 to slot 2. Every other index maps to slot 3. The same
        // mapping picks the title, rank text and rank image ids on the next three lines.
        int id_item_rank = index != 0 ? index != 1 ? R.id.ll_item_3 : R.id.ll_item_2 : R.id.ll_item_1;
        int id_tv_item_title = index != 0 ? index != 1 ? R.id.tv_line3_title : R.id.tv_line2_title : R.id.tv_line1_title;
        int id_tv_item_rank = index != 0 ? index != 1 ? R.id.tv_rank_3 : R.id.tv_rank_2 : R.id.tv_rank_1;
        int id_iv_item_rank = index != 0 ? index != 1 ? R.id.iv_rank_3 : R.id.iv_rank_2 : R.id.iv_rank_1;
        remoteViews.setViewVisibility(id_item_rank, View.VISIBLE);
        remoteViews.setTextViewText(id_tv_item_title, data.getContent());
        // Indexes up to 2 show a medal image. For example, index 2 shows ic_subject_rank3 in slot
        // 3. Larger indexes write index plus one into slot 3's rank text, so index 3 would show
        // "4".
        if (index <= 2) {
            remoteViews.setViewVisibility(id_tv_item_rank, View.GONE);
            remoteViews.setViewVisibility(id_iv_item_rank, View.VISIBLE);
            remoteViews.setImageViewResource(id_iv_item_rank, index != 0 ? index != 1 ? index != 2 ? -1 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank3 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank2 : com.elvovel.app.appwidget.R.drawable.ic_subject_rank1);
        } else {
            remoteViews.setTextViewText(id_tv_item_rank, String.valueOf(index + 1));
            remoteViews.setViewVisibility(id_tv_item_rank, View.VISIBLE);
            remoteViews.setViewVisibility(id_iv_item_rank, View.GONE);
        }
    }

    @Override
    @NotNull
    public HomeLaunchParam buildItemLaunchParam(@Nullable HotSubject data) {
        HomeLaunchParam launchParam = new HomeLaunchParam();
        // With null data the router is null, but a launch param is still returned, never null.
        launchParam.setRouter(data != null ? Router.gotoBuilder("/feed/subjectIndex").putParam("uuid", data.getUuid(), ParamsType.STRING).get() : null);
        return launchParam;
    }
}
