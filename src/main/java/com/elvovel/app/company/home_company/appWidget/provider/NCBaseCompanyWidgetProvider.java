/*
 * Provides the shared base for the company list widgets, which show CompanyCardV2 rows using a
 * model of type Model. Subclasses supply the title resource, and getConfig combines it with a
 * brand icon, a company header background and a green "more" button. The result goes to
 * NCBaseListWidgetProvider as its widget configuration.
 */
package com.elvovel.app.company.home_company.appWidget.provider;

import com.elvovel.app.appwidget.provider.NCBaseListWidgetProvider;
import com.elvovel.app.company.home_company.appWidget.mode.NCCompanyAppWidgetModel;
import com.elvovel.app.company.home_company.entity.CompanyCardV2;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class NCBaseCompanyWidgetProvider<Model extends NCCompanyAppWidgetModel> extends NCBaseListWidgetProvider<CompanyCardV2, Model> {
    
    @NonNull
    public static final Companion Companion = new Companion();
    @NonNull
    private static final String TAG;

    static {
        String simpleName = NCBaseCompanyWidgetProvider.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    /**
     * Resource id shown as the widget title; the subclasses in this package return drawable ids.
     */
    public abstract int getTitleRes();

    @Override
    @NonNull
    public NCBaseListWidgetProvider.NCListAppWidgetConfig getConfig() {
        // A new config is built on every call, so a change to getTitleRes in a subclass shows up
        // the next time it is called.
        NCBaseListWidgetProvider.NCListAppWidgetConfig.Builder builder = new NCBaseListWidgetProvider.NCListAppWidgetConfig.Builder();
        int iconRes = com.elvovel.app.appwidget.R.drawable.ic_appwidget_brand;
        // The "more" button label is a fixed literal, not a string resource, so it is not
        // localized.
        return builder.setIconRes(iconRes).setTitleRes(this.getTitleRes()).setHeaderBgRes(com.elvovel.app.company.R.drawable.bg_appwidget_header_company).setMoreBtn("更多日程").setMoreBtnColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green)).build();
    }

    public static final class Companion {
        @NonNull
        public final String getTAG() {
            return NCBaseCompanyWidgetProvider.TAG;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
