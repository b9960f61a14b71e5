/*
 * Holds the shared state of a recruit container page as LiveData streams that the container and
 * its tab content can both observe and write. The streams carry the chosen recruit type, the
 * loaded info, the content scroll offset, the header-collapsed and content-resumed flags, refresh
 * requests and refresh status. The getters hand out the mutable LiveData objects themselves, so
 * any holder of the view model can post values. The page tracking info is a plain field, so
 * setting it notifies nobody, and readers must fetch it when they need it.
 */
package com.elvovel.app.activities.annualRecruit.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo;
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker;

import kotlin.Pair;

import unnamed.BankPageState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnualRecruitContainerVM extends NCBaseViewModel<BankPageState> {

    @NotNull
    private final MutableLiveData<AnnualRecruitInfo.AnnualRecruitType> currentRecruitTypeLiveData;

    @NotNull
    private final MutableLiveData<AnnualRecruitInfo> annualRecruitInfoLiveData;

    @NotNull
    private final MutableLiveData<Integer> contentOffsetLiveData;

    @NotNull
    private final MutableLiveData<Boolean> contentHeaderCollapsedLiveData;

    @NotNull
    private final MutableLiveData<Boolean> contentResumedLiveData;

    /**
     * Each refresh request pairs an Integer with a Boolean. Their meaning is set by the code that
     * posts and observes this stream.
     */
    @NotNull
    private final MutableLiveData<Pair<Integer, Boolean>> refreshPageLiveData;

    @NotNull
    private final MutableLiveData<Boolean> refreshStatusLiveData;

    @Nullable
    private NCFeedTracker.PageInfo pageTrackInfo;

    /**
     * Every stream starts with no value, so getValue returns null until the first set.
     */
    public AnnualRecruitContainerVM(@NotNull Application app) {
        super(app);
        this.currentRecruitTypeLiveData = new MutableLiveData<>();
        this.annualRecruitInfoLiveData = new MutableLiveData<>();
        this.contentOffsetLiveData = new MutableLiveData<>();
        this.contentHeaderCollapsedLiveData = new MutableLiveData<>();
        this.contentResumedLiveData = new MutableLiveData<>();
        this.refreshPageLiveData = new MutableLiveData<>();
        this.refreshStatusLiveData = new MutableLiveData<>();
    }

    @NotNull
    public final MutableLiveData<AnnualRecruitInfo.AnnualRecruitType> getCurrentRecruitTypeLiveData() {
        return currentRecruitTypeLiveData;
    }

    @NotNull
    public final MutableLiveData<AnnualRecruitInfo> getAnnualRecruitInfoLiveData() {
        return annualRecruitInfoLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getContentOffsetLiveData() {
        return contentOffsetLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getContentHeaderCollapsedLiveData() {
        return contentHeaderCollapsedLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getContentResumedLiveData() {
        return contentResumedLiveData;
    }

    @Nullable
    public final NCFeedTracker.PageInfo getPageTrackInfo() {
        return pageTrackInfo;
    }

    @NotNull
    public final MutableLiveData<Pair<Integer, Boolean>> getRefreshPageLiveData() {
        return refreshPageLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getRefreshStatusLiveData() {
        return refreshStatusLiveData;
    }

    public final void setPageTrackInfo(@Nullable NCFeedTracker.PageInfo pageTrackInfo) {
        this.pageTrackInfo = pageTrackInfo;
    }

    public final void updateCurrentRecruitType(@NotNull AnnualRecruitInfo.AnnualRecruitType recruitType) {
        // Compares by id, not by object, so a new type object with an unchanged id is not posted
        // and observers do not re-run on a repeat selection. For example, a current id of 3 with a
        // new id of 3 posts nothing, while a new id of 5 posts.
        AnnualRecruitInfo.AnnualRecruitType currentRecruitType = currentRecruitTypeLiveData.getValue();
        // Intrinsics.areEqual is null-safe. When no type is set yet the current id is null, which
        // differs from any non-null new id, so the first selection is always posted.
        boolean same = Intrinsics.areEqual(currentRecruitType != null ? currentRecruitType.getId() : null, recruitType.getId());
        if (!same) {
            // LiveData.setValue must be called on the main thread, so this method must be called
            // there too.
            currentRecruitTypeLiveData.setValue(recruitType);
        }
    }
}
