/*
 * Holds three LiveData channels for the hot-list page: a resumed flag, a refresh request that
 * pairs an Integer with a Boolean, and a refresh-status flag. The class never sets or reads these
 * values itself, so other code both posts and observes them through the getters.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.hotlist.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import kotlin.Pair;

import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;

public final class HomeV3HotListVM extends NCBaseViewModel<BankPageState> {

    @NotNull
    private final MutableLiveData<Boolean> contentResumedLiveData;

    @NotNull
    private final MutableLiveData<Pair<Integer, Boolean>> refreshPageLiveData;

    @NotNull
    private final MutableLiveData<Boolean> refreshStatusLiveData;

    public HomeV3HotListVM(@NotNull Application application) {
        super(application);
        // Each channel starts with no value, so an observer gets nothing until a value is first
        // posted.
        this.contentResumedLiveData = new MutableLiveData<>();
        this.refreshPageLiveData = new MutableLiveData<>();
        this.refreshStatusLiveData = new MutableLiveData<>();
    }

    @NotNull
    public final MutableLiveData<Boolean> getContentResumedLiveData() {
        return this.contentResumedLiveData;
    }

    @NotNull
    public final MutableLiveData<Pair<Integer, Boolean>> getRefreshPageLiveData() {
        return this.refreshPageLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getRefreshStatusLiveData() {
        return this.refreshStatusLiveData;
    }
}
