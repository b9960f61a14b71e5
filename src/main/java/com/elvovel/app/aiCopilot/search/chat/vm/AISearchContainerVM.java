package com.elvovel.app.aiCopilot.search.chat.vm;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import unnamed.BankPageState;
import unnamed.NonNull2;
import unnamed.Unit;

/**
 * Relays one-shot events between the search container and its children; SingleLiveEvent delivers
 * each value once rather than replaying it to new observers.
 */
public final class AISearchContainerVM extends NCBaseViewModel<BankPageState> {
    @NonNull2
    private final SingleLiveEvent<Unit> createNewConversationLiveData = new SingleLiveEvent<>();

    @NonNull2
    private final SingleLiveEvent<String> toggleConversationLiveData = new SingleLiveEvent<>();

    @NonNull2
    private final SingleLiveEvent<String> updateInitQueryLiveData = new SingleLiveEvent<>();

    @NonNull2
    private final SingleLiveEvent<String> updateSearchFromLiveData = new SingleLiveEvent<>();

    /**
     * Carries a height value for the bottom navigation area as an Integer, so an observer receives
     * a boxed value and must unbox it.
     */
    @NonNull2
    private final SingleLiveEvent<Integer> bottomNavAreaHeightLiveData = new SingleLiveEvent<>();

    public AISearchContainerVM(@NonNull2 Application app) {
        super(app);
    }

    @NonNull2
    public final SingleLiveEvent<Unit> getCreateNewConversationLiveData() {
        return createNewConversationLiveData;
    }

    @NonNull2
    public final SingleLiveEvent<String> getUpdateInitQueryLiveData() {
        return updateInitQueryLiveData;
    }

    @NonNull2
    public final SingleLiveEvent<String> getToggleConversationLiveData() {
        return toggleConversationLiveData;
    }

    @NonNull2
    public final SingleLiveEvent<String> getUpdateSearchFromLiveData() {
        return updateSearchFromLiveData;
    }

    @NonNull2
    public final SingleLiveEvent<Integer> getBottomNavAreaHeightLiveData() {
        return bottomNavAreaHeightLiveData;
    }
}
