/*
 * Home-screen list widget provider for hot content, built on NCBaseListWidgetProvider rather than
 * the V2 base. It names NCHotContentAppWidgetService as its data service, and that service creates
 * the NCHotContentRemoteViewsFactory which binds each row. Its header config matches the V2
 * provider's.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.content;

import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.bean.HotDiscussPost;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class NCHotContentWidgetProviderV1 extends NCBaseListWidgetProvider<HotDiscussPost, NCHotContentWidgetModel> {
    /**
     * This key lacks the "_v2" suffix used by NCHotContentWidgetProvider.
     */
    @NonNull
    public static final String CACHE_KEY_APPWIDGET_CONTENT_HOT = "cache_key_appwidget_content_hot";

    /**
     * The service class handed to the base class. Its factory produces the list rows.
     */
    @NonNull
    private final Class<NCHotContentAppWidgetService> dataService = NCHotContentAppWidgetService.class;

    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    private static final String TAG = NCHotContentWidgetProviderV1.class.getSimpleName();

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider
    @NonNull
    public Class<NCHotContentAppWidgetService> getDataService() {
        return this.dataService;
    }

    @Override // com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider
    @NonNull
    public NCBaseListWidgetProvider.NCListAppWidgetConfig getConfig() {
        // Uses the same title, icon and header background resources as the V2 provider.
        return new NCBaseListWidgetProvider.NCListAppWidgetConfig.Builder().setTitleRes(R.drawable.ic_appwidget_hot_content).setIconRes(2131232535).setHeaderBgRes(R.drawable.bg_appwidget_header_hot).build();
    }

    /**
     * Exposes the class's simple name as TAG. The marker constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final String getTAG() {
            return NCHotContentWidgetProviderV1.TAG;
        }
    }
}
