/*
 * Backs a screen that lists and edits the hybrid common parameters held by
 * HybridCommonParamManager. processLogic publishes the manager's global switch state and fills the
 * adapter with one item model per stored parameter, each of which reports toggles back to the
 * manager. A long press records the pressed row in currEditItem and emits its entity through
 * editLiveData. deleteParam and the edit branch of saveEditOrAdd then act on that recorded row,
 * changing the manager first and then the adapter so the list matches the stored data.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.test.view;

import android.app.Application;

import com.immomo.framework.cement.SimpleCementAdapter;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.modules.hybrid.bridge.test.HybridCommonParamManager;
import com.elvovel.app.florida.modules.hybrid.bridge.test.entity.HybridCommonParamEntity;
import com.elvovel.app.florida.modules.hybrid.bridge.test.itemmodel.HybridCommonParamItemModel;
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankPageState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nHybridCommonParamViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HybridCommonParamViewModel.kt\ncom/nowcoder/app/florida/modules/hybrid/bridge/test/view/HybridCommonParamViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,109:1\n1368#2:110\n1454#2,5:111\n*S KotlinDebug\n*F\n+ 1 HybridCommonParamViewModel.kt\ncom/nowcoder/app/florida/modules/hybrid/bridge/test/view/HybridCommonParamViewModel\n*L\n57#1:110\n57#1:111,5\n*E\n")
public final class HybridCommonParamViewModel extends NCBaseViewModel<BankPageState> {

    @NotNull
    private final SimpleCementAdapter adapter;

    /**
     * Receives the entity of each long-pressed row so the view can open it for editing.
     */
    @NotNull
    private final SingleLiveEvent<HybridCommonParamEntity> editLiveData = new SingleLiveEvent<>();

    /**
     * Receives the manager's open state each time processLogic runs.
     */
    @NotNull
    private final SingleLiveEvent<Boolean> globalSwitchLiveData = new SingleLiveEvent<>();

    /**
     * Set only by a long press and never cleared in this class, so it stays set after deleteParam
     * removes that row.
     */
    @Nullable
    private HybridCommonParamItemModel currEditItem;
    public HybridCommonParamViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // Built here so the long-press listener is in place before processLogic fills the list.
        this.adapter = createAdapter();
    }

    private final SimpleCementAdapter createAdapter() {
        SimpleCementAdapter simpleCementAdapter = new SimpleCementAdapter();
        // A long press on a parameter row makes it the item being edited
        simpleCementAdapter.setOnItemLongClickListener((view, cementViewHolder, i, cementModel) -> {
            Intrinsics.checkNotNullParameter(view, "itemView");
            Intrinsics.checkNotNullParameter(cementViewHolder, "viewHolder");
            Intrinsics.checkNotNullParameter(cementModel, "model");
            HybridCommonParamItemModel hybridCommonParamItemModel = cementModel instanceof HybridCommonParamItemModel ? (HybridCommonParamItemModel) cementModel : null;
            if (hybridCommonParamItemModel != null) {
                HybridCommonParamViewModel.this.currEditItem = hybridCommonParamItemModel;
                HybridCommonParamViewModel.this.getEditLiveData().setValue(hybridCommonParamItemModel.getParam());
                return true;
            }
            // The press counts as handled even for models of other types, which leaves
            // currEditItem unchanged.
            return true;
        });
        return simpleCementAdapter;
    }

    public final void deleteParam() {
        HybridCommonParamItemModel hybridCommonParamItemModel = this.currEditItem;
        if (hybridCommonParamItemModel != null) {
            // Does nothing until a row has been long-pressed.
            HybridCommonParamManager.INSTANCE.remove(hybridCommonParamItemModel.getParam());
            this.adapter.removeData(hybridCommonParamItemModel);
        }
    }

    @NotNull
    public final SimpleCementAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public final HybridCommonParamItemModel getCurrEditItem() {
        return this.currEditItem;
    }

    @NotNull
    public final SingleLiveEvent<HybridCommonParamEntity> getEditLiveData() {
        return this.editLiveData;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getGlobalSwitchLiveData() {
        return this.globalSwitchLiveData;
    }

    public final void onOpenStatusChange(boolean z) {
        HybridCommonParamManager.INSTANCE.onOpenStatusChange(z);
    }

    @Override
    public void processLogic() {
        // The switch state is published before the list, and it is published even when the manager
        // returns no list.
        this.globalSwitchLiveData.setValue(Boolean.valueOf(HybridCommonParamManager.INSTANCE.isOpen()));
        List<CementModel<?>> transModels = transModels(HybridCommonParamManager.INSTANCE.paramsList());
        // A null list from the manager leaves the adapter's current rows in place.
        if (transModels != null) {
            this.adapter.updateDataList(transModels);
        }
    }

    private final List<CementModel<?>> transModels(List<HybridCommonParamEntity> list) {
        if (list == null) {
            return null;
        }
        Iterable<HybridCommonParamEntity> iterable = list;
        ArrayList arrayList = new ArrayList<>();
        for (HybridCommonParamEntity hybridCommonParamEntity : iterable) {
            // Each entity is wrapped in a one-element list and appended, giving one model per
            // entity in the manager's order; the callback forwards a toggled entity to
            // onParamChange.
            CollectionsKt.addAll(arrayList, CollectionsKt.listOf(new HybridCommonParamItemModel(hybridCommonParamEntity, hybridCommonParamEntity2 -> {
                Intrinsics.checkNotNullParameter(hybridCommonParamEntity2, "param");
                HybridCommonParamManager.INSTANCE.onParamChange(hybridCommonParamEntity2);
                return Unit.INSTANCE;
            })));
        }
        return arrayList;
    }

    public final void saveEditOrAdd(@Nullable HybridCommonParamEntity hybridCommonParamEntity, @Nullable String str, @Nullable String str2) {
        // A null or empty key ends the call with no change; the value may be null or empty.
        if (str == null || str.length() == 0) {
            return;
        }
        // A null entity means add mode; a non-null one means edit mode.
        if (hybridCommonParamEntity == null) {
            HybridCommonParamEntity hybridCommonParamEntity2 = new HybridCommonParamEntity(str, str2, false);
            HybridCommonParamManager.INSTANCE.add(hybridCommonParamEntity2);
            // Index 0 puts the new row at the top while the manager receives it through add.
            this.adapter.addData(0, new HybridCommonParamItemModel(hybridCommonParamEntity2, hybridCommonParamEntity3 -> {
                Intrinsics.checkNotNullParameter(hybridCommonParamEntity3, "param");
                HybridCommonParamManager.INSTANCE.onParamChange(hybridCommonParamEntity3);
                return Unit.INSTANCE;
            }));
            return;
        }
        HybridCommonParamItemModel hybridCommonParamItemModel = this.currEditItem;
        // In edit mode the fields written are those of the long-pressed row's entity, not the
        // argument, which is only checked for null.
        HybridCommonParamEntity param = hybridCommonParamItemModel != null ? hybridCommonParamItemModel.getParam() : null;
        if (param != null) {
            param.setKey(str);
            param.setValue(str2);
            HybridCommonParamManager.INSTANCE.onParamChange(param);
            // Notifying this model rebinds its row, so the label shows the new "key = value" text.
            this.adapter.notifyDataChanged(this.currEditItem);
        }
    }
}
