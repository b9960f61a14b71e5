/*
 * Browsing history screen that hosts the list fragment and owns the toolbar and the delete bar.
 * Toolbar taps and the system back key are routed into the view model. The view model's edit
 * status and selected-count LiveData come back here to recolour the edit icon, show or hide the
 * delete bar and update its label. Status updates are ignored until initToolBar has captured the
 * edit icon view.
 */
package com.elvovel.app.florida.modules.browsingHistory.view;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.NCFragmentUtilKt;
import androidx.lifecycle.LiveData;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ActivityBrowsingHistoryBinding;
import com.elvovel.app.florida.modules.browsingHistory.BrowsingHistroyConstants;
import com.elvovel.app.florida.modules.browsingHistory.fragment.BrowsingHistoryListFragment;
import com.elvovel.app.florida.modules.browsingHistory.vm.BrowsingHistoryViewModel;
import com.elvovel.app.nc_core.structure.base.NCBaseActivity;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class BrowsingHistoryActivity extends NCBaseActivity<ActivityBrowsingHistoryBinding, BrowsingHistoryViewModel> {
    @Nullable()
    private ImageView mEditIconIv;

    @Override()
    public void buildView() {
        // Toolbar setup runs first, so mEditIconIv is assigned before buildView returns.
        initToolBar();
        NCFragmentUtilKt.loadFragments(this, com.elvovel.app.florida.R.id.list_fragment, 0,
                BrowsingHistoryListFragment.Companion.newInstance());
    }

    private final void initToolBar() {
        NCCommonSimpleToolbar vToolBar = getMBinding().vToolBar;
        vToolBar.setTitle("\u6d4f\u89c8\u8bb0\u5f55");
        vToolBar.setIcons(CollectionsKt.mutableListOf(new NCCommonSimpleToolbar.IconOption[]{new NCCommonSimpleToolbar.IconOption(2131232618,
                "back")}),
                CollectionsKt.mutableListOf(new NCCommonSimpleToolbar.IconOption[]{new NCCommonSimpleToolbar.IconOption(2131232914, "edit")}),
                (tag, view) -> {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (Intrinsics.areEqual(tag, "back")) {
                        back();
                    } else if (Intrinsics.areEqual(tag, "edit")) {
                        getMViewModel().toggleEditStatus();
                    }
                    return Unit.INSTANCE;
                });
        // Looked up by the same "edit" tag given to the right-hand icon option, so renaming the
        // tag means changing both places.
        mEditIconIv = vToolBar.getOptionIconViewByTag("edit");
    }

    // 编辑状态下先退出编辑，否则关闭页面
    private final void back() {
        if (!getMViewModel().exitEdit()) {
            finish();
        }
    }

    private final void onEditStatusChanged(BrowsingHistroyConstants.EditStatus status) {
        ImageView editIconIv = mEditIconIv;
        if (editIconIv == null) {
            return;
        }
        LinearLayout llDelete = getMBinding().llDelete;
        // DISABLE and EDITING share one tint, while IDLE uses the title text colour; the delete
        // bar is shown only in EDITING.
        switch (status) {
            case DISABLE:
                editIconIv.setImageTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(2131099955)));
                ViewUtils.gone(llDelete);
                break;
            case IDLE:
                editIconIv.setImageTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_title_text)));
                ViewUtils.gone(llDelete);
                break;
            case EDITING:
                editIconIv.setImageTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(2131099955)));
                ViewUtils.visible(llDelete);
                // Entering EDITING resets the delete label to its no-selection state.
                onSelectedEditItemChange(0);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void onSelectedEditItemChange(int count) {
        // A positive count shows a label that includes the count at full opacity; for example, 3
        // gives a label containing 3 with alpha 1.0. Zero or a negative count shows the unselected
        // label dimmed to 0.33.
        if (count > 0) {
            getMBinding().tvDeleteSelected.setText("\u5220\u9664\u9009\u4e2d\uff08" + count + "\uff09");
            getMBinding().tvDeleteSelected.setAlpha(1.0F);
            return;
        }
        getMBinding().tvDeleteSelected.setText("\u672a\u9009\u4e2d");
        getMBinding().tvDeleteSelected.setAlpha(0.33F);
    }

    @Override()
    @NotNull()
    protected View getViewBelowStatusBar() {
        return getMBinding().vToolBar;
    }

    @Override()
    public void initLiveDataObserver() {
        LiveData editStatusChangeLiveData = getMViewModel().getEditStatusChangeLiveData();
        editStatusChangeLiveData.observe(this, new FunctionObserver<BrowsingHistroyConstants.EditStatus>(status -> {
            // A null status throws here instead of reaching the switch.
            Intrinsics.checkNotNull(status);
            onEditStatusChanged(status);
            return Unit.INSTANCE;
        }));
        SingleLiveEvent selectedEditItemCountChangeLiveData = getMViewModel().getSelectedEditItemCountChangeLiveData();
        selectedEditItemCountChangeLiveData.observe(this, new FunctionObserver<Integer>(count -> {
            // A null count is treated as zero, which dims the delete label.
            onSelectedEditItemChange(count != null ? count.intValue() : 0);
            return Unit.INSTANCE;
        }));
    }

    @Override()
    public void setListener() {
        getMBinding().tvDeleteSelected.setOnClickListener(view -> {
            // Each click is first passed to the GrowingIO autotrack injector, then the matching
            // view model delete runs.
            ViewClickInjector.viewOnClick(null, view);
            getMViewModel().deleteSelected();
        });
        getMBinding().tvDeleteAll.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            getMViewModel().deleteAll();
        });
    }

    @Override
    protected void processBackEvent() {
        back();
    }

    public BrowsingHistoryActivity() {
        super();
    }
}
