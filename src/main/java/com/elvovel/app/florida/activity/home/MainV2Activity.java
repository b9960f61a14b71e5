package com.elvovel.app.florida.activity.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.databinding.ActivityMainV21Binding;
import com.elvovel.app.florida.modules.homePageV2.HomePageV2Fragment;
import com.elvovel.app.florida.modules.main.MainViewModel;
import com.elvovel.app.florida.modules.message.view.HomeMessageFragment;
import com.elvovel.app.florida.modules.userProfile.UserProfileFragmentV2;
import com.elvovel.app.nc_core.entity.HomeTabEnum;
import com.elvovel.app.ncquestionbank.questionbankv3.QuestionBankV3Fragment;
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam;
import com.elvovel.app.router.app.service.AppMainService;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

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

    private ActivityMainV21Binding mBinding;
    private final List<Fragment> pages = new ArrayList<>();
    private HomeTabEnum currentTab = null;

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
        mBinding.viewPager.setOffscreenPageLimit(pages.size());
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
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
        mBinding.flowTabPublish.setOnClickListener(v -> ARouter.getInstance().build("/feed/publish").navigation(this));
    }

    @Override
    protected void processLogic() {
        // 页面的MainViewModel（各tab页也按本页取同一个）
        MainViewModel mainViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
        mainViewModel.setLifecycleOwner(this);
        getLifecycle().addObserver(mainViewModel);
        mainViewModel.processLogic();
        handleLaunchIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleLaunchIntent(intent);
    }

    /**
     * 启动参数：bundle里的关闭标记、目标tab与路由（见AppMainService.parseHomeParam），或直接给出的tab位置position
     */
    private void handleLaunchIntent(Intent intent) {
        HomeTabEnum target = currentTab == null ? HomeTabEnum.MAIN : currentTab;
        AppMainService mainService = ServiceRouter.Companion.getServiceProvider(AppMainService.class);
        if (mainService != null) {
            if (mainService.handleLaunchToClose(this, intent)) {
                return;
            }
            HomeLaunchParam param = mainService.parseHomeParam(intent, true);
            if (StringUtils.isNotBlank(param.getHomeTabName())) {
                target = HomeTabEnum.Companion.findEnumByTabValue(param.getHomeTabName());
            }
            UrlDispatcherService dispatcher = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
            if (StringUtils.isNotBlank(param.getRouter()) && dispatcher != null) {
                dispatcher.openUrl(this, param.getRouter());
            }
        }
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
        int index = HomeTabEnum.Companion.findIndexByEnum(tab);
        if (index < 0) {
            return;
        }
        if (tab == currentTab) {
            EventBus.getDefault().post(new GenericEvent(tab));
            EventBus.getDefault().post(new HomeTabEnumEvent(tab));
            return;
        }
        currentTab = tab;
        mBinding.viewPager.setCurrentItem(index, false);
        markSelected(mBinding.ivTabHomePage, mBinding.tvTabHomePage, tab == HomeTabEnum.MAIN);
        markSelected(mBinding.ivTabQuestionBank, mBinding.tvTabQuestionBank, tab == HomeTabEnum.QUESTION_BANK);
        markSelected(mBinding.ivTabMessage, mBinding.tvTabMessage, tab == HomeTabEnum.MESSAGE);
        markSelected(mBinding.ivTabProfile, mBinding.tvTabProfile, tab == HomeTabEnum.MINE);
        EventBus.getDefault().post(new HomeTabChangeEvent(tab));
    }

    private static void markSelected(ImageView icon, TextView text, boolean selected) {
        icon.setSelected(selected);
        text.setSelected(selected);
    }
}
