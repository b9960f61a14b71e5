/*
 * A view model that holds five one-shot event channels and has no logic of its own. One carries
 * Unit, three carry strings for a conversation switch, an initial query and a search source, and
 * one carries an integer bottom area height. Each channel is a SingleLiveEvent created once with
 * the view model. The getters return those same instances, so the code that posts a value and the
 * observers share one channel per event.
 */
package com.elvovel.app.aiCopilot.search.chat.vm;

import android.app.Application;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class AISearchContainerVM extends NCBaseViewModel<BankPageState> {
    /**
     * Carries Unit because the event itself is the whole message and there is no payload to read.
     */
    @NotNull
    private final SingleLiveEvent<Unit> createNewConversationLiveData = new SingleLiveEvent<>();

    @NotNull
    private final SingleLiveEvent<String> toggleConversationLiveData = new SingleLiveEvent<>();

    @NotNull
    private final SingleLiveEvent<String> updateInitQueryLiveData = new SingleLiveEvent<>();

    @NotNull
    private final SingleLiveEvent<String> updateSearchFromLiveData = new SingleLiveEvent<>();

    @NotNull
    private final SingleLiveEvent<Integer> bottomNavAreaHeightLiveData = new SingleLiveEvent<>();

    public AISearchContainerVM(@NotNull Application app) {
        super(app);
    }

    @NotNull
    public final SingleLiveEvent<Unit> getCreateNewConversationLiveData() {
        return createNewConversationLiveData;
    }

    @NotNull
    public final SingleLiveEvent<String> getUpdateInitQueryLiveData() {
        return updateInitQueryLiveData;
    }

    @NotNull
    public final SingleLiveEvent<String> getToggleConversationLiveData() {
        return toggleConversationLiveData;
    }

    @NotNull
    public final SingleLiveEvent<String> getUpdateSearchFromLiveData() {
        return updateSearchFromLiveData;
    }

    @NotNull
    public final SingleLiveEvent<Integer> getBottomNavAreaHeightLiveData() {
        return bottomNavAreaHeightLiveData;
    }
}
