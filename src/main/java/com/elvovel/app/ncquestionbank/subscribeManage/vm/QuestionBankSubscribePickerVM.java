/*
 * View model that takes a QuestionTabItem from its arguments bundle during onInit and publishes it
 * once through a SingleLiveEvent for the screen to observe.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.vm;

import android.app.Application;
import android.os.Bundle;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import java.util.Objects;

import unnamed.BankPageState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class QuestionBankSubscribePickerVM extends NCBaseViewModel<BankPageState> {

    @NotNull
    private final SingleLiveEvent<QuestionTabItem> subscribeTypeLiveData;

    public QuestionBankSubscribePickerVM(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        // The event is created in the constructor, so observers can attach before onInit publishes
        // a value.
        this.subscribeTypeLiveData = new SingleLiveEvent<>();
    }

    @NotNull
    public final SingleLiveEvent<QuestionTabItem> getSubscribeTypeLiveData() {
        return this.subscribeTypeLiveData;
    }

    @Override
    public void onInit() {
        SingleLiveEvent<QuestionTabItem> singleLiveEvent = this.subscribeTypeLiveData;
        Bundle argumentsBundle = getArgumentsBundle();
        // A missing bundle and a missing "subscribeType" entry both give null. The cast assumes
        // anything stored under that key is a QuestionTabItem.
        QuestionTabItem questionTabItem = argumentsBundle != null ? (QuestionTabItem) argumentsBundle.getParcelable("subscribeType") : null;
        // The nonNull check returns the item unchanged either way, so a null is published as a
        // value too and observers must handle it.
        singleLiveEvent.setValue(Objects.nonNull(questionTabItem) ? questionTabItem : null);
    }
}
