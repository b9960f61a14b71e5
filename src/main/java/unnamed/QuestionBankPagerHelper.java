/*
 * Holds the question-bank tab state in static fields reached through the INSTANCE singleton, so
 * every caller sees the same tabs, selected index and current sub tab. handleLev1TabIndicator has
 * to run first. It replaces the tab list, resets the selection to 0, gives the ViewPager an
 * adapter, and builds a MagicIndicator title strip bound to that pager. Title clicks go through
 * selectPage and pager swipes go through the page listener. Both write selectedIndex, which
 * getCurrentTab then reads. getSubTabNameByType and isEmpty read the same tab list, so before the
 * first handleLev1TabIndicator call they see an empty list.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTab;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem;
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabSubTab;
import com.elvovel.app.ncquestionbank.questionbankv3.adapter.QuestionBankPagerAdapter;
import com.elvovel.app.nowcoderuilibrary.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nQuestionBankPagerHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuestionBankPagerHelper.kt\ncom/nowcoder/app/ncquestionbank/questionbankv3/pager/QuestionBankPagerHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n*L\n1#1,77:1\n1#2:78\n37#3:79\n36#3,3:80\n*S KotlinDebug\n*F\n+ 1 QuestionBankPagerHelper.kt\ncom/nowcoder/app/ncquestionbank/questionbankv3/pager/QuestionBankPagerHelper\n*L\n40#1:79\n40#1:80,3\n*E\n"})
public final class QuestionBankPagerHelper {

    // All state is static, so this singleton only gives callers a single handle to it.
    @NotNull
    public static final QuestionBankPagerHelper INSTANCE = new QuestionBankPagerHelper();

    // Replaced wholesale on each handleLev1TabIndicator call and read by getCurrentTab, isEmpty
    // and getSubTabNameByType.
    @NotNull
    private static final List<QuestionTab> tabs = new ArrayList();

    // Starts at 0 and is reset to 0 on each call to handleLev1TabIndicator; selectPage and pager
    // swipes move it.
    private static int selectedIndex;

    // Changed only through the setter; no method here reads it other than the getter.
    @Nullable
    private static QuestionTabSubTab currSubQuestionTab;

    private QuestionBankPagerHelper() {
    }

    // Records the index before moving the pager; the page listener then writes the same value
    // again. It returns Unit so it fits the Function1 click callback.
    private static final Unit selectPage(ViewPager viewPager, int i) {
        selectedIndex = i;
        viewPager.setCurrentItem(i);
        return Unit.INSTANCE;
    }

    @Nullable
    public final QuestionTabSubTab getCurrSubQuestionTab() {
        return currSubQuestionTab;
    }

    public final void setCurrSubQuestionTab(@Nullable QuestionTabSubTab questionTabSubTab) {
        currSubQuestionTab = questionTabSubTab;
    }

    @Nullable
    public final QuestionTab getCurrentTab() {
        // getOrNull gives null when the index is out of range, for example index 0 while tabs is
        // empty.
        return CollectionsKt.getOrNull(tabs, selectedIndex);
    }

    public final void handleLev1TabIndicator(@NotNull Fragment fragment, @NotNull MagicIndicator mi, @NotNull ViewPager viewPager, @NotNull List<QuestionTab> data) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mi, "mi");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(data, "data");
        // Reset together with the list so getCurrentTab points at the first tab of the new data.
        selectedIndex = 0;
        tabs.clear();
        // tabs gets its own copy of the references, while the adapter below keeps the caller's
        // list itself.
        tabs.addAll(data);
        Context context = fragment.getContext();
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // With adjust mode off, titles keep their own widths and the strip scrolls instead of
        // dividing its width equally.
        commonNavigator.setAdjustMode(false);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        QuestionBankPagerAdapter adapter = new QuestionBankPagerAdapter(data, childFragmentManager);
        viewPager.setAdapter(adapter);
        // Each call adds one more listener, and listeners from earlier calls on the same pager
        // stay registered; every one of them writes the same position.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
            }
        });
        ArrayList arrayList = new ArrayList();
        // A tab whose level-three item or name is null gets an empty title, so the strip holds
        // one title per adapter page.
        for (QuestionTab questionTab : data) {
            QuestionTabItem l3Tab = questionTab.getL3Tab();
            String tabName = l3Tab != null ? l3Tab.getTabName() : null;
            arrayList.add(tabName != null ? tabName : "");
        }
        // The titles array lines up index for index with the adapter pages, so a click on title i
        // opens page i through selectPage.
        TitleNavigatorAdapter messageNavigatorAdapter = new TitleNavigatorAdapter((String[]) arrayList.toArray(new String[0]),
                (Function1<Integer, Unit>) index -> selectPage(viewPager, index));
        // 12 dp of horizontal padding and a 10 dp indicator offset are converted to pixels for the
        // current screen density.
        messageNavigatorAdapter.setHPadding(DensityUtils.Companion.dp2px(12.0f, fragment.getContext()));
        messageNavigatorAdapter.setIndicatorYOffset(DensityUtils.Companion.dp2px(10.0f, fragment.getContext()));
        messageNavigatorAdapter.setNormalTextColor(ValuesUtils.Companion.getColor(R.color.common_content_text));
        commonNavigator.setAdapter(messageNavigatorAdapter);
        mi.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the strip follows
        // swipes.
        ViewPagerHelper.bind(mi, viewPager);
    }

    public final boolean isEmpty() {
        return tabs.isEmpty();
    }

    @Nullable
    public final String getSubTabNameByType(@Nullable String pageType) {
        // A null or empty pageType returns null without scanning.
        if (pageType != null && pageType.length() != 0) {
            for (QuestionTab tab : tabs) {
                Collection<QuestionTabSubTab> subPageList = (Collection) tab.getSubPageList();
                if (subPageList != null && !subPageList.isEmpty()) {
                    for (QuestionTabSubTab subTab : tab.getSubPageList()) {
                        // The first match in tab order, then sub-page order, wins; if two tabs
                        // both have a sub tab of type "x", the first tab's name is returned.
                        if (Intrinsics.areEqual(subTab.getPageType(), pageType)) {
                            return subTab.getName();
                        }
                    }
                }
            }
            // No sub tab of any tab has this page type.
            return null;
        }
        return null;
    }
}
