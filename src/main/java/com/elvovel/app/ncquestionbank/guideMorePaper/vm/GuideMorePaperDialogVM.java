/*
 * Backs a dialog that lists recommended papers taken from the shared RecommendPaperHolder.
 * processLogic fills the list adapter, or closes the dialog at once when there are no papers, and
 * records a popup-shown event in both cases. Clicking a paper whose callback reports it as online
 * runs goHome, which opens the main screen, posts a bridge event switching to the question bank's
 * company written-paper tab, records the click and closes the dialog.
 */
package com.elvovel.app.ncquestionbank.guideMorePaper.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.immomo.framework.cement.HeaderFooterCementAdapter;
import com.immomo.framework.cement.SimpleCementAdapter;
import com.elvovel.app.eventlib.Environment;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.nc_core.entity.HomeTabEnum;
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity;
import com.elvovel.app.ncquestionbank.questionbankv3.common.QuestionBankV3PagerEnum;
import com.elvovel.app.router.app.service.AppMainService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.BankPageState;
import unnamed.BridgeEvent;
import kotlin.collections.CollectionsKt;
import unnamed.EventCenterManager;
import unnamed.GenerateTestPaperItemModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import androidx.annotation.NonNull;
import unnamed.RecommendPaperHolder;
import unnamed.ServiceRouter;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.TuplesKt;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nGuideMorePaperDialogVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GuideMorePaperDialogVM.kt\ncom/nowcoder/app/ncquestionbank/guideMorePaper/vm/GuideMorePaperDialogVM\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,71:1\n1557#2:72\n1628#2,3:73\n*S KotlinDebug\n*F\n+ 1 GuideMorePaperDialogVM.kt\ncom/nowcoder/app/ncquestionbank/guideMorePaper/vm/GuideMorePaperDialogVM\n*L\n30#1:72\n30#1:73,3\n*E\n")
public final class GuideMorePaperDialogVM extends NCBaseViewModel<BankPageState> {

    /**
     * Created on first getAdapter call and reused afterwards, so the view and processLogic share
     * one adapter.
     */
    @NonNull
    private final Lazy adapter;

    public GuideMorePaperDialogVM(@NonNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.adapter = LazyKt.lazy(() -> {
            return GuideMorePaperDialogVM.createAdapter();
        });
    }

    @NonNull
    public final SimpleCementAdapter getAdapter() {
        return (SimpleCementAdapter) this.adapter.getValue();
    }

    private static final SimpleCementAdapter createAdapter() {
        return new SimpleCementAdapter();
    }

    @Override // com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
    public void processLogic() {
        super.processLogic();
        final RecommendPaperHolder holder = RecommendPaperHolder.INSTANCE;
        List<PracticeInfoEntity> list = holder.getRecommendPapers();
        // A null or empty list ends the dialog with no items, but the tracking call at the end
        // still runs.
        if (list == null || list.isEmpty()) {
            finish();
        } else {
            HeaderFooterCementAdapter adapter = getAdapter();
            // The holder is read a second time; the not-null check throws if it has become null
            // since the check above.
            List<PracticeInfoEntity> papers = holder.getRecommendPapers();
            Intrinsics.checkNotNull(papers);
            Collection<PracticeInfoEntity> paperCollection = papers;
            // Capacity is set to the list's size, since collectionSizeOrDefault returns the size
            // for any Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(paperCollection, 10));
            for (PracticeInfoEntity entity : paperCollection) {
                final GuideMorePaperDialogVM guideMorePaperDialogVM = this;
                // Each item model gets its paper, a fixed source label and a click callback that
                // routes to onPaperClick with this view model.
                arrayList.add(new GenerateTestPaperItemModel(entity, "答题成功页_点击模拟真题", (p0, p1) -> {
                    return GuideMorePaperDialogVM.onPaperClick(guideMorePaperDialogVM, p0, p1.booleanValue());
                }));
            }
            // The built models replace whatever the adapter held before.
            adapter.updateDataList(arrayList);
        }
        Gio.instance.track("questionbankPop", MapsKt.mutableMapOf(TuplesKt.to("pageSource_var", "答题成功页"), TuplesKt.to("questionBankType_var", "专项练习")));
    }

    /**
     * Only clicks reported as online navigate; for the others this does nothing.
     */
    private static final Unit onPaperClick(GuideMorePaperDialogVM vm, PracticeInfoEntity data, boolean isOnline) {
        if (isOnline) {
            vm.goHome("点击公司真题");
        }
        return Unit.INSTANCE;
    }

    public final void goHome(@NonNull String actionName) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        AppMainService serviceProvider = ServiceRouter.INSTANCE.getServiceProvider(AppMainService.class);
        // If no AppMainService is registered the home screen is not launched, yet the tab-switch
        // event is still posted and the dialog still closes.
        if (serviceProvider != null) {
            serviceProvider.launchHome(AppKit.Companion.getContext(), null);
        }
        EventCenterManager eventCenterManager = EventCenterManager.INSTANCE;
        // The event asks the home screen to show the question bank tab with its first level set to
        // the company written-paper page, sent from and to the native environment.
        BridgeEvent bridgeEvent = new BridgeEvent("toggleHomeTab", new JSONObject().fluentPut("tabType", HomeTabEnum.QUESTION_BANK.getTabValue()).fluentPut("params", new JSONObject().fluentPut("firstLevel", QuestionBankV3PagerEnum.COMPANY_PAPER_WRITEN.getIdentity())), Environment.NATIVE, new Environment[]{Environment.NATIVE});
        eventCenterManager.post(bridgeEvent);
        Gio.instance.track("questionbankPopClick", MapsKt.mutableMapOf(TuplesKt.to("pageSource_var", "答题成功页"), TuplesKt.to("action_var", actionName), TuplesKt.to("popupName_var", "真题引导弹窗")));
        finish();
    }
}
