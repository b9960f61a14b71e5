/*
 * Hosts the app's bottom-tab screen. A ViewPager holds one fragment per entry of HomeTabEnum's
 * page list, and the tab bar switches it through selectTab, which also marks the chosen tab and
 * posts tab events on EventBus. Every launch intent, first or new, goes through
 * handleLaunchIntent, which may close the screen, hand off a role switch, open a router URL and
 * pick the tab. Card taps arrive as EventBus events and open a reader fragment over the whole
 * content. Closing that reader always goes through one posted close event, whatever triggered it.
 */
package com.elvovel.app.florida.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.event.JobDetailSpeedOpenEvent;
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProvider;
import com.elvovel.app.florida.common.widget.NCCommonPostItemProvider;
import com.elvovel.app.florida.databinding.ActivityMainV21Binding;
import com.elvovel.app.florida.modules.homePageV2.HomePageV2Fragment;
import com.elvovel.app.florida.modules.hybridSpeed.BaseContentFragment;
import com.elvovel.app.florida.modules.hybridSpeed.FeedSpeedFragment;
import com.elvovel.app.florida.modules.hybridSpeed.JobDetailSpeedFragment;
import com.elvovel.app.florida.modules.hybridSpeed.PostSpeedFragment;
import com.elvovel.app.florida.modules.main.MainViewModel;
import com.elvovel.app.florida.modules.message.view.HomeMessageFragment;
import com.elvovel.app.florida.modules.userProfile.UserProfileFragmentV2;
import com.elvovel.app.nc_core.entity.HomeTabEnum;
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3Fragment;
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam;
import com.elvovel.app.router.app.service.AppMainService;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.elvovel.app.router.nowpick.service.NPRoleManageService;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import unnamed.GenericEvent;
import unnamed.HomeTabChangeEvent;
import unnamed.HomeTabEnumEvent;
import unnamed.ServiceRouter;

/**
 * App的五个tab页面的外层页面：首页、题库、发布、消息、我。
 * 发布只是入口没有页面，其余四个tab按HomeTabEnum.pageList的顺序放在viewPager里。
 */
@Route(path = "/home/main")
public class MainV2Activity extends BaseActivity {

    // 用户期望工作城市，职位页选择后同步到这里
    private static String userWantCity = "";

    // 首页浮层广告是否在显示，首页的悬浮入口据此避让
    public boolean isFloatAdShowing = false;

    /**
     * Set in loadViewLayout, which runs before findViewById and setListener use the views.
     */
    private ActivityMainV21Binding mBinding;
    /**
     * Filled once in findViewById in the order of HomeTabEnum's page list; selectTab moves the
     * pager to findIndexByEnum of a tab, so that index has to match this order.
     */
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * Null until the first selectTab, so the first selection never counts as a repeat tap and
     * handleLaunchIntent falls back to MAIN.
     */
    private HomeTabEnum currentTab = null;
    // 本页卡片打开的阅读器（帖子、动态、职位详情），盖在tab页之上，关闭时移除
    private Fragment reader = null;

    /**
     * Static, so one value is shared by every instance of this activity and outlives any of them.
     */
    public static void setUserWantCity(String city) {
        userWantCity = city;
    }

    @Override
    protected void loadViewLayout() {
        mBinding = ActivityMainV21Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void findViewById() {
        for (HomeTabEnum tab : HomeTabEnum.Companion.getPageList()) {
            pages.add(createPage(tab));
        }
        // Keeps every page alive beside the current one, so switching tabs never destroys and
        // rebuilds a page; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is
        // resumed.
        mBinding.viewPager.setOffscreenPageLimit(pages.size());
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Hands out the prebuilt instances; the adapter calls this only for a position
                // whose fragment the fragment manager does not already hold.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        mBinding.tvTabHomePage.setText(HomeTabEnum.MAIN.getTabName());
        mBinding.tvTabQuestionBank.setText(HomeTabEnum.QUESTION_BANK.getTabName());
        mBinding.tvTabMessage.setText(HomeTabEnum.MESSAGE.getTabName());
        mBinding.tvTabProfile.setText(HomeTabEnum.MINE.getTabName());
    }

    /**
     * MAIN and any tab without a case here get a new HomePageV2Fragment.
     */
    private Fragment createPage(HomeTabEnum tab) {
        switch (tab) {
            case QUESTION_BANK:
                return QuestionBankV3Fragment.Companion.getInstance();
            case MESSAGE:
                return HomeMessageFragment.newInstance(true);
            case MINE:
                return UserProfileFragmentV2.Companion.newInstance();
            default:
                return new HomePageV2Fragment();
        }
    }

    @Override
    protected void setListener() {
        mBinding.flowTabHomePage.setOnClickListener(v -> selectTab(HomeTabEnum.MAIN));
        mBinding.flowTabQuestionBank.setOnClickListener(v -> selectTab(HomeTabEnum.QUESTION_BANK));
        mBinding.flowTabMessage.setOnClickListener(v -> selectTab(HomeTabEnum.MESSAGE));
        mBinding.flowTabProfile.setOnClickListener(v -> selectTab(HomeTabEnum.MINE));
        // Publish has no page: it opens the /feed/publish route over this screen and leaves
        // currentTab and the pager as they were.
        mBinding.flowTabPublish.setOnClickListener(v -> ARouter.getInstance().build("/feed/publish").navigation(this));
    }

    @Override
    protected void processLogic() {
        // 页面的MainViewModel（各tab页也按本页取同一个）
        MainViewModel mainViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
        // The owner is set and the view model registered as a lifecycle observer before its
        // processLogic runs.
        mainViewModel.setLifecycleOwner(this);
        getLifecycle().addObserver(mainViewModel);
        mainViewModel.processLogic();
        // 页面重建后取回系统恢复的阅读器
        reader = getSupportFragmentManager().findFragmentByTag("reader");
        // A reader restored by the system is a new instance without its navigation callback, so
        // the callback is set again here, as for a freshly opened reader.
        if (reader instanceof PostSpeedFragment) {
            ((PostSpeedFragment) reader).setMNavigationCallback(this::closeReaderByEvent);
        } else if (reader instanceof FeedSpeedFragment) {
            ((FeedSpeedFragment) reader).setMNavigationCallback(this::closeReaderByEvent);
        } else if (reader instanceof JobDetailSpeedFragment) {
            ((JobDetailSpeedFragment) reader).setMNavigationCallback(this::closeReaderByEvent);
        }
        // Runs after the pages and any restored reader are in place, so the tab it selects can
        // move the pager.
        handleLaunchIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it instead of the one that first
        // started the activity.
        setIntent(intent);
        handleLaunchIntent(intent);
    }

    /**
     * 启动参数：bundle里的关闭标记、目标tab与路由（见AppMainService.parseHomeParam），或直接给出的tab位置position
     */
    private void handleLaunchIntent(Intent intent) {
        // On first launch currentTab is null, so an intent with no tab name and no position opens
        // MAIN; later intents without either keep the current tab, and selectTab treats that as a
        // repeat tap and posts its two events.
        HomeTabEnum target = currentTab == null ? HomeTabEnum.MAIN : currentTab;
        AppMainService mainService = ServiceRouter.Companion.getServiceProvider(AppMainService.class);
        // Without AppMainService only the position extra is read.
        if (mainService != null) {
            // When the service takes the intent as a close request, nothing else runs and no tab
            // is selected.
            if (mainService.handleLaunchToClose(this, intent)) {
                return;
            }
            // 角色切换（launch_model=toggleRole）交给NPRoleManageService打开另一端的首页
            NPRoleManageService roleService = ServiceRouter.Companion.getServiceProvider(NPRoleManageService.class);
            if (roleService != null && roleService.handleRoleToggle(this, intent)) {
                return;
            }
            HomeLaunchParam param = mainService.parseHomeParam(intent, true);
            if (StringUtils.isNotBlank(param.getHomeTabName())) {
                // A tab name in the bundle replaces the default target; a valid position extra
                // below still overrides it.
                target = HomeTabEnum.Companion.findEnumByTabValue(param.getHomeTabName());
            }
            UrlDispatcherService dispatcher = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
            // The URL is opened before the tab is selected, and only when it is non-blank and the
            // dispatcher service exists.
            if (StringUtils.isNotBlank(param.getRouter()) && dispatcher != null) {
                dispatcher.openUrl(this, param.getRouter());
            }
        }
        // The position extra indexes HomeTabEnum's tab list and beats the bundle's tab name; with
        // a list of 4, position 2 picks the third entry, while -1 (absent) or 4 leave the target
        // unchanged.
        int position = intent == null ? -1 : intent.getIntExtra("position", -1);
        if (position >= 0 && position < HomeTabEnum.Companion.getTabList().size()) {
            target = HomeTabEnum.Companion.getTabList().get(position);
        }
        selectTab(target);
    }

    /**
     * 切到tab时通知HomeTabChangeEvent；再次点击当前tab时通知各页面回到顶部
     */
    private void selectTab(HomeTabEnum tab) {
        // A negative index means the tab was not found, and the call then changes nothing.
        int index = HomeTabEnum.Companion.findIndexByEnum(tab);
        if (index < 0) {
            return;
        }
        // On a repeat tap the pager and tab views stay as they are; only the two events go out.
        if (tab == currentTab) {
            EventBus.getDefault().post(new GenericEvent(tab));
            EventBus.getDefault().post(new HomeTabEnumEvent(tab));
            return;
        }
        currentTab = tab;
        // False switches pages without the slide animation.
        mBinding.viewPager.setCurrentItem(index, false);
        // Exactly one of the four tab items ends up selected; Publish never has a selected state.
        markSelected(mBinding.ivTabHomePage, mBinding.tvTabHomePage, tab == HomeTabEnum.MAIN);
        markSelected(mBinding.ivTabQuestionBank, mBinding.tvTabQuestionBank, tab == HomeTabEnum.QUESTION_BANK);
        markSelected(mBinding.ivTabMessage, mBinding.tvTabMessage, tab == HomeTabEnum.MESSAGE);
        markSelected(mBinding.ivTabProfile, mBinding.tvTabProfile, tab == HomeTabEnum.MINE);
        EventBus.getDefault().post(new HomeTabChangeEvent(tab));
    }

    private static void markSelected(ImageView icon, TextView text, boolean selected) {
        // Icon and label switch together so their selected-state resources stay in step.
        icon.setSelected(selected);
        text.setSelected(selected);
    }

    /**
     * 卡片在本页不开新页面，而是通知本页以阅读器打开；页面加载完后阅读器用setFirstTimeData的数据打开内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NCCommonPostItemProvider.HomePostQuickOpenEve event) {
        PostSpeedFragment page = new PostSpeedFragment();
        page.setFirstTimeData(event);
        page.setMNavigationCallback(this::closeReaderByEvent);
        openReader(page, "discuss/item", Collections.singletonMap("id", event.getPost().getPostId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NCCommonFeedItemProvider.HomeFeedQuickOpenEve event) {
        FeedSpeedFragment page = new FeedSpeedFragment();
        page.setFirstTimeData(event);
        page.setMNavigationCallback(this::closeReaderByEvent);
        openReader(page, "feed/detail", Collections.singletonMap("uuid", event.getFeed().getMomentUuid()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JobDetailSpeedOpenEvent event) {
        JobDetailSpeedFragment page = new JobDetailSpeedFragment();
        page.setFirstTimeData(event);
        page.setMNavigationCallback(this::closeReaderByEvent);
        // The job event brings its whole parameter map instead of a single id.
        openReader(page, "nowpick/jobDetail", event.getExtraParams());
    }

    // 阅读器的H5页与卡片在其他页面打开时的路径和参数相同
    private void openReader(Fragment page, String path, Map<String, ?> data) {
        Bundle args = new Bundle();
        args.putString("path", path);
        // Copied into a HashMap because putSerializable needs a Serializable, which the declared
        // Map type, such as the singletonMap above, does not promise.
        args.putSerializable("data", new HashMap<>(data));
        page.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only one reader exists at a time: an open one is removed in the same transaction that
        // adds the new one, so a second card tap replaces the first reader.
        if (reader != null) {
            transaction.remove(reader);
        }
        reader = page;
        // Placed over android.R.id.content so it covers the tab pages and the tab bar, under the
        // tag processLogic looks up after recreation; commitAllowingStateLoss lets an event that
        // arrives after state is saved still open it instead of throwing.
        transaction.add(android.R.id.content, page, "reader").commitAllowingStateLoss();
    }

    // 阅读器的返回按钮与H5的vc.route.back都通知关闭抽屉，首页据此记录埋点
    private Unit closeReaderByEvent() {
        // Closing is posted rather than done here, so onEvent(MainV2CloseDrawerEvent) below does
        // the removal and every subscriber of that event sees each close.
        EventBus.getDefault().post(new PostSpeedFragment.MainV2CloseDrawerEvent());
        // Returned because the navigation callbacks take a Kotlin function that returns Unit.
        return Unit.INSTANCE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostSpeedFragment.MainV2CloseDrawerEvent event) {
        // A close with no reader open, such as a second event for the same close, does nothing.
        if (reader == null) {
            return;
        }
        // Each reader clears its quick-open data before removal; a reader that is neither a post
        // nor a feed reader is taken as a job detail reader.
        if (reader instanceof PostSpeedFragment) {
            ((PostSpeedFragment) reader).quickPostClear();
        } else if (reader instanceof FeedSpeedFragment) {
            ((FeedSpeedFragment) reader).quickFeedClear();
        } else {
            ((JobDetailSpeedFragment) reader).quickJobClear();
        }
        getSupportFragmentManager().beginTransaction().remove(reader).commitAllowingStateLoss();
        // Cleared after removal so the back key goes to the tab screen again.
        reader = null;
    }

    /**
     * 阅读器打开时，返回键先在H5里后退，退无可退时关闭阅读器
     */
    @Override
    protected void processBackEvent() {
        if (reader == null) {
            super.processBackEvent();
            return;
        }
        // Content readers and job detail readers each have their own back(), and both report
        // whether they stepped back.
        boolean steppedBack = reader instanceof BaseContentFragment
                ? ((BaseContentFragment) reader).back() : ((JobDetailSpeedFragment) reader).back();
        if (!steppedBack) {
            // Uses the same posted close event as the reader's own button.
            closeReaderByEvent();
        }
    }
}
