/*
 * Binds feed ad items to a list item layout and reports a screenshot when an item is attached to
 * the window. convert stores the ad as the item view's tag and moves the ad's view into the
 * container; onViewAttachedToWindow later reads that tag, so the item must have been bound by
 * convert before it is attached.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvovel.app.ad.R;
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd;
import com.elvovel.app.ad.utils.NCAdShotReportUtils;

/**
 * <p>======================================</p>
 * <p>信息流广告</p>
 * <p>======================================</p>
 */
public final class NCFeedAdBinder extends QuickItemBinder<NCFeedAd> {

    @NonNull
    private final ComponentActivity activity;

    public NCFeedAdBinder(@NonNull ComponentActivity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "ac");
        this.activity = activity;
    }

    @NonNull
    public final ComponentActivity getAc() {
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_nc_feed_ad_test;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // 通知截图
        View itemView = holder.itemView;
        // The report key is the tagged NCFeedAd's hash code as a decimal string, so the same ad
        // object gives the same key each time its item reappears.
        NCAdShotReportUtils.INSTANCE.getShotByViewAndReport(itemView, String.valueOf(holder.itemView.getTag().hashCode()), NCAdShotReportUtils.ShotType.FEED);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull NCFeedAd data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        holder.itemView.setTag(data);
        FrameLayout adContainer = holder.getViewOrNull(R.id.fl_container);
        if (adContainer != null) {
            // 挂在广告
            ViewParent parent = data.getTtFeedAd().getAdView().getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                group.removeView(data.getTtFeedAd().getAdView());
            }


            adContainer.removeAllViews();
            adContainer.addView(data.getTtFeedAd().getAdView());
        }
    }
}
