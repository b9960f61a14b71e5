/*
 * Screen for managing chat phrases, reached through the /np/manage/words route, with a two-page
 * pager: common words at position 0 and salutations at position 1. A boolean sort flag in the view
 * model drives edit mode. Tapping the sort icon toggles it, the finish text clears it and raises a
 * finish signal, and an observer swaps which of the two controls shows. Page changes recolor the
 * tab labels and hide both controls on the salutation page. Closing the screen posts a destroy
 * event on the default EventBus.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.structure.base.NCBaseActivity;
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.fragment.CommonWordsFragment;
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.fragment.SalutationFragment;
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm.ManageWordsViewModel;
import com.elvovel.app.nowpick.databinding.ActivityManageWordsBinding;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ManageWordsDestroyEvent;
import kotlin.Unit;
import unnamed.ViewUtils;

@Route(path = "/np/manage/words")
public final class ManageWordsActivity extends NCBaseActivity<ActivityManageWordsBinding, ManageWordsViewModel> {
    /**
     * Must match the number of fragments createFragment can return, because the pager reads its
     * item count from getPageSize.
     */
    private final int pageSize = 2;

    /**
     * Observer body for the sort flag: only an explicit true enters edit mode (sort icon hidden,
     * finish shown), while false or null shows the sort icon and hides finish. It returns Unit to
     * fit the Function1 that the observer wraps.
     */
    private static final Unit updateEditModeViews(ManageWordsActivity activity, Boolean sort) {
        if (Intrinsics.areEqual(sort, true)) {
            ImageView ivSort = activity.getMBinding().ivSort;
            Intrinsics.checkNotNullExpressionValue(ivSort, "ivSort");
            ViewUtils.invisible(ivSort);
            TextView tvFinish = activity.getMBinding().tvFinish;
            Intrinsics.checkNotNullExpressionValue(tvFinish, "tvFinish");
            ViewUtils.visible(tvFinish);
        } else {
            ImageView ivSort2 = activity.getMBinding().ivSort;
            Intrinsics.checkNotNullExpressionValue(ivSort2, "ivSort");
            ViewUtils.visible(ivSort2);
            TextView tvFinish2 = activity.getMBinding().tvFinish;
            Intrinsics.checkNotNullExpressionValue(tvFinish2, "tvFinish");
            ViewUtils.invisible(tvFinish2);
        }
        return Unit.INSTANCE;
    }

    public ManageWordsActivity() {
        super();
    }

    @Override
    public void buildView() {
        super.buildView();
        // The adapter takes this activity as its host, so the pages' fragments are kept by the
        // activity's fragment manager and follow its lifecycle.
        getMBinding().viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return getPageSize();
            }

            @Override
            public Fragment createFragment(int position) {
                // Any position other than 1, including 0, yields the common-words fragment.
                switch (position) {
                    case 0:
                    default:
                        return CommonWordsFragment.Companion.newInstance();
                    case 1:
                        return SalutationFragment.Companion.newInstance();
                }
            }
        });
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();
        // Wrapped in FunctionObserver so the lambda can serve as a LiveData Observer tied to this
        // activity's lifecycle.
        this.getMViewModel().getSortLiveData().observe(this, new FunctionObserver((Function1<Boolean, Unit>) (v) -> {
            return ManageWordsActivity.updateEditModeViews(this, v);
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells EventBus subscribers that the manage-words screen has closed.
        EventBus.getDefault().post(new ManageWordsDestroyEvent());
    }

    @Override
    public void setListener() {
        super.setListener();
        this.getMBinding().tvCommonWords.setOnClickListener((v) -> {
            ManageWordsActivity.onCommonWordsTabClick(this, v);
        });
        this.getMBinding().tvSalutation.setOnClickListener((v) -> {
            ManageWordsActivity.onSalutationTabClick(this, v);
        });
        this.getMBinding().ivBack.setOnClickListener((v) -> {
            ManageWordsActivity.onBackClick(this, v);
        });
        this.getMBinding().ivSort.setOnClickListener((v) -> {
            ManageWordsActivity.onSortClick(this, v);
        });
        this.getMBinding().tvFinish.setOnClickListener((v) -> {
            ManageWordsActivity.onFinishClick(this, v);
        });
        this.getMBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-posting the current sort value makes the observer run again and restores the
                // sort/finish visibility that the salutation page hid; the value itself is
                // unchanged.
                if (position == 0) {
                    (ManageWordsActivity.this.getMViewModel()).getSortLiveData().setValue((((ManageWordsActivity.this.getMViewModel()).getSortLiveData()).getValue()));
                    ManageWordsActivity.this.getMBinding().tvCommonWords.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowpick.R.color.np_candidates_selected_text_color));
                    ManageWordsActivity.this.getMBinding().tvSalutation.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text));
                } else {
                    ManageWordsActivity.this.getMBinding().tvCommonWords.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text));
                    ManageWordsActivity.this.getMBinding().tvSalutation.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowpick.R.color.np_candidates_selected_text_color));
                    // Neither control is shown on the salutation page, whatever the sort flag
                    // holds.
                    ImageView ivSort = ManageWordsActivity.this.getMBinding().ivSort;
                    Intrinsics.checkNotNullExpressionValue(ivSort, "ivSort");
                    ViewUtils.invisible(ivSort);
                    TextView tvFinish = ManageWordsActivity.this.getMBinding().tvFinish;
                    Intrinsics.checkNotNullExpressionValue(tvFinish, "tvFinish");
                    ViewUtils.invisible(tvFinish);
                }
            }
        });
        // An extra named page equal to "salutation" opens on position 1; anything else, including
        // no extra, opens on position 0.
        String page = this.getIntent().getStringExtra("page");
        if (page != null && page.equals("salutation")) {
            this.getMBinding().viewPager2.setCurrentItem(1);
            return;
        }

        this.getMBinding().viewPager2.setCurrentItem(0);
    }

    private static final void onCommonWordsTabClick(ManageWordsActivity activity, View it) {
        // Each handler first passes the click to the autotrack click injector, then acts.
        ViewClickInjector.viewOnClick((View) null, it);
        activity.getMBinding().viewPager2.setCurrentItem(0);
    }

    private static final void onSalutationTabClick(ManageWordsActivity activity, View it) {
        ViewClickInjector.viewOnClick((View) null, it);
        activity.getMBinding().viewPager2.setCurrentItem(1);
    }

    private static final void onBackClick(ManageWordsActivity activity, View it) {
        ViewClickInjector.viewOnClick((View) null, it);
        activity.finish();
    }

    private static final void onSortClick(ManageWordsActivity activity, View it) {
        ViewClickInjector.viewOnClick((View) null, it);
        // A null flag counts as not sorting, so the first tap turns edit mode on. Example: true
        // becomes false; false or null becomes true.
        if (Intrinsics.areEqual((activity.getMViewModel()).getSortLiveData().getValue(), true)) {
            (activity.getMViewModel()).getSortLiveData().setValue(false);
        } else {
            (activity.getMViewModel()).getSortLiveData().setValue(true);
        }

    }

    /**
     * Clears the sort flag before raising the finish signal, so observers of the finish signal see
     * edit mode already off.
     */
    private static final void onFinishClick(ManageWordsActivity activity, View it) {
        ViewClickInjector.viewOnClick((View) null, it);
        (activity.getMViewModel()).getSortLiveData().setValue(false);
        (activity.getMViewModel()).getFinishClickLiveData().setValue(true);
    }
}
