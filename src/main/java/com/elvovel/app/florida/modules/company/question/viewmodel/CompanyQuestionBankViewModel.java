/*
 * Holds a LiveData of load-more states that a view can observe and other code can post to. The
 * LiveData starts with no value, so observers receive nothing until a status is set.
 */
package com.elvovel.app.florida.modules.company.question.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CompanyQuestionBankViewModel extends AndroidViewModel {

    @NonNull
    private MutableLiveData<LoadMoreStatus> loadMoreStatusLiveData;

    public CompanyQuestionBankViewModel(@NonNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.loadMoreStatusLiveData = new MutableLiveData<>();
    }

    @NonNull
    public final MutableLiveData<LoadMoreStatus> getLoadMoreStatusLiveData() {
        return loadMoreStatusLiveData;
    }

    /**
     * Replacing the holder object leaves observers already registered on the old instance cut off
     * from values posted to the new one.
     */
    public final void setLoadMoreStatusLiveData(@NonNull MutableLiveData<LoadMoreStatus> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.loadMoreStatusLiveData = mutableLiveData;
    }
}
