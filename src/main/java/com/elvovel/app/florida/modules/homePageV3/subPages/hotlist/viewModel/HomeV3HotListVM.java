package com.elvovel.app.florida.modules.homePageV3.subPages.hotlist.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;

import kotlin.Pair;

import unnamed.BankPageState;
import unnamed.NonNull2;

/**
 * Holds the LiveData channels for the hot list sub-page. Every channel starts with no value, so
 * observers get nothing until something posts to it.
 */
public final class HomeV3HotListVM extends NCBaseViewModel<BankPageState> {

    @NonNull2
    private final MutableLiveData<Boolean> contentResumedLiveData;

    /**
     * The pair carries an Integer and a Boolean. The code here gives no meaning for either one;
     * only the posters and observers define it.
     */
    @NonNull2
    private final MutableLiveData<Pair<Integer, Boolean>> refreshPageLiveData;

    @NonNull2
    private final MutableLiveData<Boolean> refreshStatusLiveData;

    public HomeV3HotListVM(@NonNull2 Application application) {
        super(application);
        this.contentResumedLiveData = new MutableLiveData<>();
        this.refreshPageLiveData = new MutableLiveData<>();
        this.refreshStatusLiveData = new MutableLiveData<>();
    }

    @NonNull2
    public final MutableLiveData<Boolean> getContentResumedLiveData() {
        return this.contentResumedLiveData;
    }

    @NonNull2
    public final MutableLiveData<Pair<Integer, Boolean>> getRefreshPageLiveData() {
        return this.refreshPageLiveData;
    }

    @NonNull2
    public final MutableLiveData<Boolean> getRefreshStatusLiveData() {
        return this.refreshStatusLiveData;
    }
}
