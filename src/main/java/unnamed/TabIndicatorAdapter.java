/*
 * Supplies the tabs of a pager indicator from a list of HomeCompanySubPageItem entries: getCount
 * returns the list size, getIndicator builds the indicator with dp offsets, and getTitleView
 * builds each tab. A tab gets an image title when its item yields a bitmap and a text title
 * otherwise. Each title is wrapped in a badge view that can show a 6 dp dot. A tap reports the
 * click to a click-tracking hook, passes the index to onTabTapped and removes the dot.
 * updateEndingRedPoint changes one item's flag and asks for the tabs to be rebuilt.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicatorV2;
import com.elvovel.app.nc_core.common.view.CustomScaleTransitionPagerTitleView;
import com.elvovel.app.nc_core.common.view.indicator.ScaleTransitionPicPagerTitleView;
import com.elvovel.app.nowcoderuilibrary.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.*;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 介绍：公司页二级栏目指示器适配器
 */
public final class TabIndicatorAdapter extends CommonNavigatorAdapter {
   @NotNull
   private final List<HomeCompanySubPageItem> tabs;
   @NotNull
   private final Function1<Integer, Unit> onTabTapped;

   public TabIndicatorAdapter(@NotNull final List<HomeCompanySubPageItem> tabList, @NotNull final Function1<? super Integer, Unit> onTapCallback) {
      super();
      this.tabs = tabList;
      this.onTabTapped = (Function1<Integer, Unit>)onTapCallback;
   }

   /**
    * The tracking call records the click first, then the callback gets the tab index, and clearing
    * the badge view hides the dot after the tap.
    */
   private static final void onTabClicked(TabIndicatorAdapter adapter, int index, BadgePagerTitleView titleView, View clickedView) {
      ViewClickInjector.viewOnClick((View)null, clickedView);
      adapter.onTabTapped.invoke(index);
      titleView.setBadgeView((View)null);
   }

   @Override
   public int getCount() {
      return this.tabs.size();
   }

   @Override
   @NotNull
   public IPagerIndicator getIndicator(@NotNull Context context) {
      NCIndicatorV2 commentsPagerIndicator = new NCIndicatorV2(context);
      // Offsets are given in dp and converted to pixels for the device density: 10 dp vertical and
      // 5 dp horizontal.
      float barHeight = (float)10;
      commentsPagerIndicator.setMYOffset(DensityUtils.Companion.dp2px(barHeight, context));
      commentsPagerIndicator.setMXOffset(DensityUtils.Companion.dp2px((float)5, context));
      return (IPagerIndicator)commentsPagerIndicator;
   }

   @Override
   @NotNull
   public IPagerTitleView getTitleView(@NotNull Context context, final int index) {
      BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
      // A non-null bitmap from the item selects the picture title; null falls back to a text title
      // built from the item's tab name.
      Bitmap tabBitmap = this.tabs.get(index).getTabBitmap(context);
      View badgeView;
      if (tabBitmap != null) {
         ScaleTransitionPicPagerTitleView picTitleView = new ScaleTransitionPicPagerTitleView(context);
         badgeView = (View)picTitleView;
         picTitleView.getTitleLayoutParams().height = DensityUtils.Companion.dp2px((float)18, context);
         picTitleView.setTextSize((float)18);
         picTitleView.setMinScale(0.833F);
         picTitleView.setTitleImageBitmap(tabBitmap);
      } else {
         var textTitleView = new CustomScaleTransitionPagerTitleView(context, true);
         badgeView = (View)textTitleView;
         textTitleView.setText(this.tabs.get(index).getSubPageEnum().getTabName());
         textTitleView.setTextSize((float)18);
         textTitleView.setMinScale(0.889F);
         textTitleView.setNormalColor(ValuesUtils.Companion.getColor(R.color.common_assist_text));
         textTitleView.setSelectedColor(ValuesUtils.Companion.getColor(R.color.common_title_text));
      }

      // index is captured for each tab, so each listener reports its own position.
      badgeView.setOnClickListener(clickedView -> onTabClicked(this, index, badgePagerTitleView, clickedView));
      badgePagerTitleView.setInnerPagerTitleView((IPagerTitleView)badgeView);
      if (this.tabs.get(index).getRedPoint()) {
         // The local variable is reused here for the dot; the title view was already attached
         // above, so reassigning it does not affect the title.
         badgeView = new View(context);
         FrameLayout.LayoutParams badgeLayoutParams = new FrameLayout.LayoutParams(DensityUtils.Companion.dp2px((float)6, context), DensityUtils.Companion.dp2px((float)6, context));
         badgeView.setLayoutParams((android.view.ViewGroup.LayoutParams)badgeLayoutParams);
         Drawable drawableById = ValuesUtils.Companion.getDrawableById(com.elvovel.app.company.R.drawable.bg_tab_badge);
         badgeView.setBackground(drawableById);
         // The dot is anchored to the content's right edge and top, with offsets of -4 dp and -2
         // dp converted to pixels.
         int i = DensityUtils.Companion.dp2px((float)-4, context);
         BadgeRule rightXRule = new BadgeRule(BadgeAnchor.CONTENT_RIGHT, i);
         badgePagerTitleView.setXBadgeRule(rightXRule);
         float yOffset = (float)-2;
         badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, DensityUtils.Companion.dp2px(yOffset, context)));
         badgePagerTitleView.setBadgeView(badgeView);
         // Layout params are set again on the view returned after attaching, giving it the same 6
         // by 6 dp size.
         View attachedBadge = badgePagerTitleView.getBadgeView();
         attachedBadge.setLayoutParams((android.view.ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(DensityUtils.Companion.dp2px((float)6, context), DensityUtils.Companion.dp2px((float)6, context))));
      } else {
         badgePagerTitleView.setBadgeView((View)null);
      }

      badgePagerTitleView.setAutoCancelBadge(true);
      return (IPagerTitleView)badgePagerTitleView;
   }

   /**
    * Needs at least three items: it sets the flag on the third tab (index 2) and throws
    * IndexOutOfBoundsException otherwise. notifyDataSetChanged then rebuilds the titles so the dot
    * matches the new flag.
    */
   public final void updateEndingRedPoint(boolean show) {
      this.tabs.get(2).setRedPoint(show);
      this.notifyDataSetChanged();
   }
}
