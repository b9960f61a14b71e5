/*
 * Binds the older, list-based hot-subject widget. getDataService names
 * NCHotSubjectAppWidgetService, whose factory, NCHotSubjectRemoteViewsFactory, fills each row.
 * getConfig supplies the same title, icon and header background as NCHotSubjectWidgetProvider. Its
 * cache key has no _v2 suffix, so it differs from that provider's key.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.subject;

import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NCHotSubjectWidgetProviderV1 extends NCBaseListWidgetProvider<HotSubject, NCHotSubjectWidgetModel> {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String CACHE_KEY_APPWIDGET_SUBJECT_HOT = "cache_key_appwidget_subject_hot";

    @NotNull
    private static final String TAG;

    /**
     * The service class is held as a field and returned unchanged by getDataService on every call.
     */
    @NotNull
    private final Class<NCHotSubjectAppWidgetService> dataService = NCHotSubjectAppWidgetService.class;

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTAG() {
            return NCHotSubjectWidgetProviderV1.TAG;
        }
    }

    static {
        // TAG holds the simple class name "NCHotSubjectWidgetProviderV1", which Companion.getTAG()
        // exposes.
        String simpleName = NCHotSubjectWidgetProviderV1.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    @Override
    @NotNull
    public Class<NCHotSubjectAppWidgetService> getDataService() {
        return this.dataService;
    }

    @Override
    @NotNull
    public NCBaseListWidgetProvider.NCListAppWidgetConfig getConfig() {
        return new NCBaseListWidgetProvider.NCListAppWidgetConfig.Builder().setTitleRes(R.drawable.ic_appwidget_hot_subject).setIconRes(me.nowcoder.app.module.feedfull.R.drawable.icon_feed_title_bug).setHeaderBgRes(R.drawable.bg_appwidget_header_hot).build();
    }
}
