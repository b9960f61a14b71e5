/*
 * Shows the user's prize list in sections. loadViewLayout inflates the binding, and processLogic
 * then wires the adapter and back button and asks LiveRoomViewModel to request prizes. The result
 * comes back through the prize LiveData observed in initLiveDataObserver, which merges every
 * PrizeEntity's sections into one list and passes it to updatePage. Adapter, view model and empty
 * view are lazy, each created on first access and then reused.
 */
package com.elvovel.app.florida.modules.live;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.databinding.ActivityLivePrizeBinding;
import com.elvovel.app.florida.modules.live.adapter.LivePrizeAdapter;
import com.elvovel.app.florida.modules.live.bean.PrizeEntity;
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

/**
 * LivePrizeActivity 直播奖品
 */
public final class LivePrizeActivity extends BaseActivity {

    // data binding
    private ActivityLivePrizeBinding mBinding;

    // 奖品列表adapter(段落式)
    @NotNull
    private final Lazy mAdapter$delegate = LazyKt.lazy(() -> new LivePrizeAdapter());

    /**
     * Built through the application-scoped AndroidViewModelFactory with this activity as owner, so
     * the view model lives as long as the activity.
     */
    @NotNull
    private final Lazy mLiveViewModel$delegate = LazyKt.lazy(() -> {
        ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelProvider.AndroidViewModelFactory instance = companion.getInstance(application);
        return new ViewModelProvider(this, instance).get(LiveRoomViewModel.class);
    });

    /**
     * Inflated once and reused every time an empty result arrives.
     */
    @NotNull
    private final Lazy mEmptyView$delegate = LazyKt.lazy(() -> {
        View inflate = LayoutInflater.from(context).inflate(com.elvovel.app.florida.R.layout.layout_liveroom_prize_empty, null);
        return inflate;
    });

    private LivePrizeAdapter getMAdapter() {
        return (LivePrizeAdapter) mAdapter$delegate.getValue();
    }

    private View getMEmptyView() {
        Object value = mEmptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    private LiveRoomViewModel getMLiveViewModel() {
        return (LiveRoomViewModel) mLiveViewModel$delegate.getValue();
    }

    /**
     * An empty result only attaches the empty view. A non-empty one replaces the adapter's data
     * with setList.
     */
    private void updatePage(List<? extends SectionEntity> sectionEntityList) {

        if (sectionEntityList.isEmpty()) {
                // 添加空view
                getMAdapter().setEmptyView(getMEmptyView());
        } else {
            // 更新数据
            getMAdapter().setList(sectionEntityList);
        }
    }

    @Override
    protected void initLiveDataObserver() {
        super.initLiveDataObserver();

        // 奖品列表
        getMLiveViewModel().getPrizeInfoLiveData().observe(this, (it) -> {
            // 整合数据
            List<SectionEntity> sectionList = new ArrayList<>();
            // Keeps the order of the prize groups and their sections. Two entities with 3 and 2
            // sections give a 5-entry list.
            for (PrizeEntity prizeEntity : it) {
                sectionList.addAll(prizeEntity.getSectionList());
            }
            // 刷新页面
            updatePage(sectionList);
        });
    }

    @Override
    protected void loadViewLayout() {

        // processLogic reads mBinding, so this inflation must happen before it.
        mBinding = ActivityLivePrizeBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

    }

    @Override
    protected void processLogic() {
        super.processLogic();

        mBinding.rvLiveroomPrize.setAdapter(getMAdapter());

        // 返回
        mBinding.ivLiveroomPrizeBack.setOnClickListener(v -> {
            // Reports the click to GrowingIO autotrack before running the back handling.
            ViewClickInjector.viewOnClick(null, v);
            processBackEvent();
        });

        // 请求数据
        getMLiveViewModel().requestPrizeList();
    }
}
