package com.elvovel.app.activities.annualRecruit.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo;
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker;

import kotlin.Pair;

import unnamed.BankPageState;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Shared state for the annual recruit container and its tab pages; each LiveData is a channel
 * between them.
 */
public final class AnnualRecruitContainerVM extends NCBaseViewModel<BankPageState> {

    @NonNull2
    private final MutableLiveData<AnnualRecruitInfo.AnnualRecruitType> currentRecruitTypeLiveData;

    @NonNull2
    private final MutableLiveData<AnnualRecruitInfo> annualRecruitInfoLiveData;

    @NonNull2
    private final MutableLiveData<Integer> contentOffsetLiveData;

    @NonNull2
    private final MutableLiveData<Boolean> contentHeaderCollapsedLiveData;

    @NonNull2
    private final MutableLiveData<Boolean> contentResumedLiveData;

    /**
     * Each value pairs an Integer with a Boolean flag describing a page refresh request.
     */
    @NonNull2
    private final MutableLiveData<Pair<Integer, Boolean>> refreshPageLiveData;

    @NonNull2
    private final MutableLiveData<Boolean> refreshStatusLiveData;

    /**
     * Tracking info stays null until setPageTrackInfo is called.
     */
    @Nullable2
    private NCFeedTracker.PageInfo pageTrackInfo;

    public AnnualRecruitContainerVM(@NonNull2 Application app) {
        super(app);
        this.currentRecruitTypeLiveData = new MutableLiveData<>();
        this.annualRecruitInfoLiveData = new MutableLiveData<>();
        this.contentOffsetLiveData = new MutableLiveData<>();
        this.contentHeaderCollapsedLiveData = new MutableLiveData<>();
        this.contentResumedLiveData = new MutableLiveData<>();
        this.refreshPageLiveData = new MutableLiveData<>();
        this.refreshStatusLiveData = new MutableLiveData<>();
    }

    @NonNull2
    public final MutableLiveData<AnnualRecruitInfo.AnnualRecruitType> getCurrentRecruitTypeLiveData() {
        return currentRecruitTypeLiveData;
    }

    @NonNull2
    public final MutableLiveData<AnnualRecruitInfo> getAnnualRecruitInfoLiveData() {
        return annualRecruitInfoLiveData;
    }

    @NonNull2
    public final MutableLiveData<Integer> getContentOffsetLiveData() {
        return contentOffsetLiveData;
    }

    @NonNull2
    public final MutableLiveData<Boolean> getContentHeaderCollapsedLiveData() {
        return contentHeaderCollapsedLiveData;
    }

    @NonNull2
    public final MutableLiveData<Boolean> getContentResumedLiveData() {
        return contentResumedLiveData;
    }

    @Nullable2
    public final NCFeedTracker.PageInfo getPageTrackInfo() {
        return pageTrackInfo;
    }

    @NonNull2
    public final MutableLiveData<Pair<Integer, Boolean>> getRefreshPageLiveData() {
        return refreshPageLiveData;
    }

    @NonNull2
    public final MutableLiveData<Boolean> getRefreshStatusLiveData() {
        return refreshStatusLiveData;
    }

    public final void setPageTrackInfo(@Nullable2 NCFeedTracker.PageInfo pageTrackInfo) {
        this.pageTrackInfo = pageTrackInfo;
    }

    /**
     * Emits only when the type id differs from the current one, so observers are not re-triggered
     * by reselecting the same type. With no current value the null id is compared, so a type whose
     * id is also null is not emitted.
     */
    public final void updateCurrentRecruitType(@NonNull2 AnnualRecruitInfo.AnnualRecruitType recruitType) {
        AnnualRecruitInfo.AnnualRecruitType currentRecruitType = currentRecruitTypeLiveData.getValue();
        boolean same = Intrinsics.areEqual(currentRecruitType != null ? currentRecruitType.getId() : null, recruitType.getId());
        if (!same) {
            currentRecruitTypeLiveData.setValue(recruitType);
        }
    }
}
