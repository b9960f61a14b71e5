/*
 * Holds the sub tabs of one question bank tab: buildView takes a QuestionTab from the arguments
 * bundle, and processLogic turns that tab's sub pages into filter indicator entries. It then posts
 * those entries, paired with the tab, through a single live event. buildView must have stored the
 * tab before processLogic runs, otherwise nothing is posted. The refresh-finish event is only
 * created and exposed here; nothing in this class sets it.
 */
package com.elvovel.app.ncquestionbank.questionbankv3;

import android.app.Application;
import android.os.Bundle;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTab;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.FilterIndicator;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorCornerType;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData;
import com.elvovel.app.tag.entity.NCTextTag;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import unnamed.BankPageState;
import unnamed.ColorStringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nQuestionBankV3SubViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuestionBankV3SubViewModel.kt\ncom/nowcoder/app/ncquestionbank/questionbankv3/QuestionBankV3SubViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,63:1\n1567#2:64\n1598#2,4:65\n*S KotlinDebug\n*F\n+ 1 QuestionBankV3SubViewModel.kt\ncom/nowcoder/app/ncquestionbank/questionbankv3/QuestionBankV3SubViewModel\n*L\n47#1:64\n47#1:65,4\n*E\n")
public final class QuestionBankV3SubViewModel extends NCBaseViewModel<BankPageState> {

    @NotNull
    private final SingleLiveEvent<Boolean> refreshFinishLiveData;

    @NotNull
    private final SingleLiveEvent<Pair<List<IFilterIndicatorData>, QuestionTab>> secondLevelTabsLiveData;

    /**
     * Stays null until buildView finds a tab in the arguments; later calls never clear it.
     */
    @Nullable
    private QuestionTab tab;

    public QuestionBankV3SubViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.refreshFinishLiveData = new SingleLiveEvent<>();
        this.secondLevelTabsLiveData = new SingleLiveEvent<>();
    }

    /**
     * Builds one indicator per sub page. Each indicator's id is the zero-based index as a string,
     * its title is the sub page name and its payload is the sub page itself, with big corners,
     * conflictAll on and main green as the selected text color. For sub pages A, B, C the ids are
     * "0", "1", "2", and only "0" starts selected.
     */
    private final void initSubTab() {
        Iterable subPageList;
        ArrayList<IFilterIndicatorData> tabs = new ArrayList<>();
        QuestionTab currentTab = this.tab;
        if (currentTab != null) {
            subPageList = currentTab.getSubPageList();
            // A tab with no sub page list still posts, with an empty list.
            if (subPageList != null) {
                int index = 0;
                for (Object obj : subPageList) {
                    int nextIndex = index + 1;
                    // Guards against the counter wrapping negative past Integer.MAX_VALUE elements
                    // by throwing instead.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    QuestionTabSubTab questionTabSubTab = (QuestionTabSubTab) obj;
                    NCTextTag textTag = new NCTextTag();
                    textTag.setTitle(questionTabSubTab.getName());
                    // Converts the color int to a string form before handing it to the tag.
                    textTag.setSelectedTxtColor(ColorStringUtils.INSTANCE.toColorString(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green)));
                    IFilterIndicatorData normal = FilterIndicator.factory.normal(String.valueOf(index), textTag, questionTabSubTab);
                    normal.setConflictAll(true);
                    normal.setCornerType(FilterIndicatorCornerType.BIG);
                    boolean selected = false;
                    if (index == 0) {
                        selected = true;
                    }
                    normal.setSelected(selected);
                    tabs.add(normal);
                    index = nextIndex;
                }
            }
            SingleLiveEvent<Pair<List<IFilterIndicatorData>, QuestionTab>> singleLiveEvent = this.secondLevelTabsLiveData;
            singleLiveEvent.setValue(new Pair<>(tabs, currentTab));
        }
    }

    @Override
    public void buildView() {
        super.buildView();
        Bundle argumentsBundle = getArgumentsBundle();
        // A missing bundle or a missing key yields null.
        QuestionTab questionTab = argumentsBundle != null ? (QuestionTab) argumentsBundle.getParcelable("key_common_page_tab_data") : null;
        // A null result leaves any earlier tab in place instead of clearing it.
        if (Objects.nonNull(questionTab)) {
            this.tab = questionTab;
        }
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getRefreshFinishLiveData() {
        return this.refreshFinishLiveData;
    }

    @NotNull
    public final SingleLiveEvent<Pair<List<IFilterIndicatorData>, QuestionTab>> getSecondLevelTabsLiveData() {
        return this.secondLevelTabsLiveData;
    }

    @Nullable
    public final QuestionTab getTab() {
        return this.tab;
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    @Override
    public void processLogic() {
        super.processLogic();
        // Runs after the parent's processLogic, so the posted tabs come from whatever tab
        // buildView stored.
        initSubTab();
    }
}
