/*
 * Runs a list screen for newly followed users, reached through the route above. buildView sets up
 * the title, the layout manager and the spacing, then hands the recycler view and the refresh
 * container to FollowViewModel, which drives loading from there. The view model posts a number to
 * a LiveData to ask for an unfollow confirmation. The activity answers by showing a dialog whose
 * two buttons send that same number back, either to unFollow or to sendGioInfo. The back arrow
 * closes the screen.
 */
package com.elvovel.app.florida.modules.message.follow;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ActivityFollowBinding;
import com.elvovel.app.florida.databinding.LayoutCommonTitlebarBinding;
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.nc_core.structure.base.NCBaseActivity;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller;

import unnamed.CommonDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NCBaseDialog;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

@Route(path = "/follow/new")
public final class FollowActivity extends NCBaseActivity<ActivityFollowBinding, FollowViewModel> {

    @Override
    public void buildView() {
        LayoutCommonTitlebarBinding vTitle = getMBinding().vTitle;
        vTitle.title.setText("新增关注");
        vTitle.title.setTypeface(Typeface.DEFAULT);
        getMBinding().llList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        // The dividers are transparent and 12 high, so they only add space around and between
        // items, with no visible line.
        getMBinding().llList.addItemDecoration(
                new NCDividerDecoration.Builder(mContext).height(12.0f).around(NCItemDecorationConfig.Around.NORMAL).color(R.color.transparent).build());
        FollowViewModel mViewModel = getMViewModel();
        LoadMoreRecyclerView llList = getMBinding().llList;
        Intrinsics.checkNotNullExpressionValue(llList, "llList");
        NCRefreshLayout refreshContainer = getMBinding().refreshContainer;
        Intrinsics.checkNotNullExpressionValue(refreshContainer, "refreshContainer");
        // Both views are checked for null before being passed, since the view model takes them as
        // non-null.
        mViewModel.initListController(llList, refreshContainer);
    }

    @Override
    @NotNull
    protected View getViewBelowStatusBar() {
        FrameLayout root = getMBinding().vTitle.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void initLiveDataObserver() {
        final FollowActivity followActivity = this;
        // The observer is bound to this activity's lifecycle, so it only reacts while the screen
        // is active.
        getMViewModel().getUnFollowDialogLiveData().observe(this, num -> {
            // A posted 0 opens nothing. Any other value opens the dialog, and both buttons use
            // that value.
            if (num == null || num.intValue() != 0) {
                CommonDialog.Builder mTitle = (CommonDialog.Builder) CommonDialog.Companion.with(followActivity.getAc()).title("取消关注");
                CommonDialog.Builder content = (CommonDialog.Builder) ((CommonDialog.Builder) mTitle.content("确定不再关注此用户？")
                        .confirm("确认", it -> {
                            Intrinsics.checkNotNullParameter(it, "it");
                            Intrinsics.checkNotNull(num);
                            // Confirming hands the posted number to the view model, which does the
                            // unfollow.
                            followActivity.getMViewModel().unFollow(num);
                            return Unit.INSTANCE;
                        }))
                        .cancel("取消", (Function1<NCBaseDialog, Unit>) it -> {
                            Intrinsics.checkNotNullParameter(it, "it");
                            Intrinsics.checkNotNull(num);
                            // Cancelling does not unfollow; it only passes the number to
                            // sendGioInfo.
                            followActivity.getMViewModel().sendGioInfo(num);
                            return Unit.INSTANCE;
                        });
                ((CommonDialog.Builder) content.dismissOnBtnClick(true)).show();
            }
        });
    }

    @Override
    public void setListener() {
        final FollowActivity followActivity = this;
        getMBinding().vTitle.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is first reported to the GrowingIO autotrack injector, then the
                // activity is finished.
                ViewClickInjector.viewOnClick(null, v);
                followActivity.finish();
            }
        });
    }
}
