/*
 * Holds the state of a practice history home screen with one tab for each PracticeType. It keeps
 * the current tab in currPage, and each tab's filter and edit status in two lazily built EnumMaps,
 * where a missing entry reads as ALL or DISABLE. Changes go out through LiveData pairs tagged with
 * the tab they belong to, so observers can ignore updates meant for other tabs. A tab's edit
 * status moves from DISABLE to IDLE through toggleEditStatus(type, true), between IDLE and EDITING
 * through toggleEditStatus(), and back to DISABLE through toggleEditStatus(type, false). Filter
 * changes and processLogic record a page view through Gio, using the current filter's title.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Pair;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import unnamed.PracticeHistoryRepository;
import unnamed.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PracticeHistoryHomeViewModel extends NCBaseViewModel<PracticeHistoryRepository> {

    /**
     * Starts true and is handed to the base class through getRegisterEventBus; onEvent below is
     * the subscriber method.
     */
    private boolean registerEventBus;
    @NotNull
    private PracticeHistoryConstants.PracticeType currPage;
    @NotNull
    private final MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, Pair<Boolean, PracticeHistoryConstants.PracticeStatus>>> filterChangeLiveData;
    @NotNull
    private final MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus>> editStatusChangeLiveData;
    @NotNull
    private final SingleLiveEvent<Integer> selectedEditItemCountChangeLiveData;
    /**
     * Emits (tab, deleteAll): true comes from deleteAllOfCurrPage and false from
     * deleteSelectedOfCurrPage.
     */
    @NotNull
    private final MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, Boolean>> deleteActionLiveData;
    /**
     * Each map is created on first access and then reused for the life of the view model, so each
     * tab's state survives tab switches.
     */
    @NotNull
    private final Lazy filterStatusMap$delegate;
    @NotNull
    private final Lazy editStatusMap$delegate;

    public PracticeHistoryHomeViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.registerEventBus = true;
        this.currPage = PracticeHistoryConstants.PracticeType.values()[0];
        this.filterChangeLiveData = new MutableLiveData();
        this.editStatusChangeLiveData = new MutableLiveData();
        this.selectedEditItemCountChangeLiveData = new SingleLiveEvent();
        this.deleteActionLiveData = new MutableLiveData();
        this.filterStatusMap$delegate = LazyKt.lazy(PracticeHistoryHomeViewModel::createFilterStatusMap);
        this.editStatusMap$delegate = LazyKt.lazy(PracticeHistoryHomeViewModel::createEditStatusMap);
    }

    /**
     * Returns an empty map keyed by PracticeType; an absent key stands for the default, ALL for
     * filters and DISABLE for edit status.
     */
    private static final EnumMap createFilterStatusMap() {
        Map map = new EnumMap(PracticeHistoryConstants.PracticeType.class);
        return (EnumMap) map;
    }

    private static final EnumMap createEditStatusMap() {
        Map map = new EnumMap(PracticeHistoryConstants.PracticeType.class);
        return (EnumMap) map;
    }

    private final EnumMap<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus> getEditStatusMap() {
        return (EnumMap) this.editStatusMap$delegate.getValue();
    }

    private final EnumMap<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.PracticeStatus> getFilterStatusMap() {
        return (EnumMap) this.filterStatusMap$delegate.getValue();
    }

    /**
     * Always stores the status, but emits only for the current tab; a change to another tab is
     * recorded without notice and shows up when onTabToggle or processLogic replays that tab.
     */
    private final void updateEditStatus(PracticeHistoryConstants.PracticeType pageType, PracticeHistoryConstants.EditStatus editStatus) {
        getEditStatusMap().put(pageType, editStatus);
        if (pageType == this.currPage) {
            MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus>> mutableLiveData = this.editStatusChangeLiveData;
            PracticeHistoryConstants.PracticeType practiceType = this.currPage;
            // The value is read back right after the put, so it is null only when editStatus
            // itself was null, and that case falls back to DISABLE.
            PracticeHistoryConstants.EditStatus editStatus2 = getEditStatusMap().get(this.currPage);
            if (editStatus2 == null) {
                editStatus2 = PracticeHistoryConstants.EditStatus.DISABLE;
            }
            mutableLiveData.setValue(new Pair<>(practiceType, editStatus2));
        }
    }

    private final void trackPageView() {
        // The title comes from getCurrPageFilter, so a tab with no stored filter reports the title
        // of ALL.
        Gio.INSTANCE.track("practiceHistoryPageView", MapsKt.mapOf(TuplesKt.to("pageType_var", getCurrPageFilter().getTitle())));
    }

    @Override // com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
    protected boolean getRegisterEventBus() {
        return this.registerEventBus;
    }

    @Override // com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
    protected void setRegisterEventBus(boolean z) {
        this.registerEventBus = z;
    }

    @NotNull
    public final PracticeHistoryConstants.PracticeType getCurrPage() {
        return this.currPage;
    }

    public final void setCurrPage(@NotNull PracticeHistoryConstants.PracticeType practiceType) {
        Intrinsics.checkNotNullParameter(practiceType, "<set-?>");
        this.currPage = practiceType;
    }

    @NotNull
    public final PracticeHistoryConstants.PracticeStatus getCurrPageFilter() {
        // With no filter stored for the current tab, the result is ALL; the value is not written
        // back into the map.
        PracticeHistoryConstants.PracticeStatus practiceStatus = getFilterStatusMap().get(this.currPage);
        if (practiceStatus == null) {
            return PracticeHistoryConstants.PracticeStatus.ALL;
        }
        return practiceStatus;
    }

    public final void setCurrPageFilter(@NotNull PracticeHistoryConstants.PracticeStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The filter is stored under currPage only, so every other tab keeps its own filter.
        getFilterStatusMap().put(this.currPage, value);
        // The true flag marks this as a user choice, unlike the false flag used when stored state
        // is replayed.
        this.filterChangeLiveData.setValue(new Pair<>(this.currPage, new Pair(true, value)));
        trackPageView();
    }

    @NotNull
    public final MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, Pair<Boolean, PracticeHistoryConstants.PracticeStatus>>> getFilterChangeLiveData() {
        return this.filterChangeLiveData;
    }

    @NotNull
    public final MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus>> getEditStatusChangeLiveData() {
        return this.editStatusChangeLiveData;
    }

    @NotNull
    public final SingleLiveEvent<Integer> getSelectedEditItemCountChangeLiveData() {
        return this.selectedEditItemCountChangeLiveData;
    }

    @NotNull
    public final MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, Boolean>> getDeleteActionLiveData() {
        return this.deleteActionLiveData;
    }

    @NotNull
    public final PracticeHistoryConstants.EditStatus currPageEditStatus() {
        PracticeHistoryConstants.EditStatus editStatus = getEditStatusMap().get(this.currPage);
        return editStatus == null ? PracticeHistoryConstants.EditStatus.DISABLE : editStatus;
    }

    public final boolean isEdit() {
        // Returns true only for EDITING; an absent entry, IDLE and DISABLE all give false.
        return getEditStatusMap().get(this.currPage) == PracticeHistoryConstants.EditStatus.EDITING;
    }

    public final void toggleEditStatus(@NotNull PracticeHistoryConstants.PracticeType pageType, boolean isEdit) {
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        // A true isEdit only lifts an absent or DISABLE status to IDLE; a tab already at IDLE or
        // EDITING is left alone. For example, IDLE stays IDLE and nothing is emitted.
        if (isEdit && (getEditStatusMap().get(pageType) == null || getEditStatusMap().get(pageType) == PracticeHistoryConstants.EditStatus.DISABLE)) {
            PracticeHistoryConstants.PracticeType practiceType = pageType;
            updateEditStatus(practiceType, PracticeHistoryConstants.EditStatus.IDLE);
            return;
        }
        PracticeHistoryConstants.PracticeType practiceType2 = pageType;
        // A false isEdit forces DISABLE from any status, EDITING included, and emits it if the tab
        // is current.
        if (!isEdit) {
            updateEditStatus(practiceType2, PracticeHistoryConstants.EditStatus.DISABLE);
        }
    }

    public final void toggleEditStatus() {
        // Acts only when editing is enabled for the current tab. An absent or DISABLE status does
        // nothing and emits nothing.
        if (getEditStatusMap().get(this.currPage) != null && getEditStatusMap().get(this.currPage) != PracticeHistoryConstants.EditStatus.DISABLE) {
            EnumMap<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus> editStatusMap = getEditStatusMap();
            PracticeHistoryConstants.PracticeType practiceType = this.currPage;
            PracticeHistoryConstants.EditStatus practiceStatusMap = getEditStatusMap().get(this.currPage);
            PracticeHistoryConstants.EditStatus status = PracticeHistoryConstants.EditStatus.EDITING;
            // Flips between the two enabled states: EDITING becomes IDLE, and IDLE becomes
            // EDITING.
            editStatusMap.put(practiceType, practiceStatusMap == status ? PracticeHistoryConstants.EditStatus.IDLE : status);
            MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus>> mutableLiveData = this.editStatusChangeLiveData;
            PracticeHistoryConstants.PracticeType practiceType2 = this.currPage;
            // The status was just stored, so the DISABLE fallback below is not reached here.
            PracticeHistoryConstants.EditStatus editStatus = getEditStatusMap().get(this.currPage);
            if (editStatus == null) {
                editStatus = PracticeHistoryConstants.EditStatus.DISABLE;
            }
            mutableLiveData.setValue(new Pair<>(practiceType2, editStatus));
        }
    }

    public final void deleteAllOfCurrPage() {
        this.deleteActionLiveData.setValue(new Pair<>(this.currPage, true));
    }

    public final void deleteSelectedOfCurrPage() {
        this.deleteActionLiveData.setValue(new Pair<>(this.currPage, false));
    }

    /**
     * Leaving edit mode goes through toggleEditStatus, so EDITING becomes IDLE rather than
     * DISABLE. The method returns true only when a change was made.
     */
    public final boolean exitEdit() {
        if (isEdit()) {
            toggleEditStatus();
            return true;
        }
        return false;
    }

    @Override // com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel, com.elvovel.app.nc_core.structure.mvvm.NCViewModelInterface
    public void processLogic() {
        MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, Pair<Boolean, PracticeHistoryConstants.PracticeStatus>>> mutableLiveData = this.filterChangeLiveData;
        PracticeHistoryConstants.PracticeType practiceType = this.currPage;
        PracticeHistoryConstants.PracticeStatus practiceStatusMap = getFilterStatusMap().get(this.currPage);
        if (practiceStatusMap == null) {
            practiceStatusMap = PracticeHistoryConstants.PracticeStatus.ALL;
        }
        mutableLiveData.setValue(new Pair<>(practiceType, new Pair(false, practiceStatusMap)));
        MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus>> mutableLiveData2 = this.editStatusChangeLiveData;
        PracticeHistoryConstants.PracticeType practiceType2 = this.currPage;
        PracticeHistoryConstants.EditStatus practiceStatusMap2 = getEditStatusMap().get(this.currPage);
        if (practiceStatusMap2 == null) {
            practiceStatusMap2 = PracticeHistoryConstants.EditStatus.DISABLE;
        }
        mutableLiveData2.setValue(new Pair<>(practiceType2, practiceStatusMap2));
        trackPageView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull EventMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // TextUtils.equals tolerates a null event name, and any other event name is ignored.
        if (TextUtils.equals(event.getEventName(), "event_practice_history_exit_edit")) {
            exitEdit();
        }
    }

    public final void onTabToggle(int pageType) {
        // Maps a tab index to a PracticeType by enum order; an index outside values() throws
        // ArrayIndexOutOfBoundsException.
        PracticeHistoryConstants.PracticeType practiceType = PracticeHistoryConstants.PracticeType.values()[pageType];
        // Selecting the tab that is already current returns with no emission.
        if (this.currPage == practiceType) {
            return;
        }
        // Unlike processLogic, switching tabs emits the stored state but records no page view.
        this.currPage = practiceType;
        MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, Pair<Boolean, PracticeHistoryConstants.PracticeStatus>>> mutableLiveData = this.filterChangeLiveData;
        // Applies the same defaults as getCurrPageFilter and currPageEditStatus, and uses a false
        // flag because nothing changed the filter; for example, a tab never filtered emits (tab,
        // (false, ALL)).
        Pair pair = TuplesKt.to(this.currPage, new Pair(false, getFilterStatusMap().get(this.currPage) != null ? getFilterStatusMap().get(this.currPage) : PracticeHistoryConstants.PracticeStatus.ALL));
        mutableLiveData.setValue(pair);
        MutableLiveData<Pair<PracticeHistoryConstants.PracticeType, PracticeHistoryConstants.EditStatus>> mutableLiveData2 = this.editStatusChangeLiveData;
        Pair pair2 = TuplesKt.to(this.currPage, getEditStatusMap().get(this.currPage) != null ? getEditStatusMap().get(this.currPage) : PracticeHistoryConstants.EditStatus.DISABLE);
        mutableLiveData2.setValue(pair2);
    }
}
