/*
 * Splash screen that waits for privacy consent, then moves on directly or shows a splash ad before
 * handing off to LaunchManager. processLogic calls checkPermission, which asks for consent when it
 * is missing and then initialises the view model. The view model answers through two LiveData
 * streams observed in initLiveDataObserver. The do-next stream moves on, possibly after a
 * notification permission prompt. The show-splash stream chooses a first-party ad, a third-party
 * ad or none. The adOpened flag links the third-party click callback to onRestart, so returning
 * from a clicked ad still moves on.
 */
package com.elvovel.app.florida.modules.splash.view;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvovel.app.ad.platform.first_party.NCFirstPartySplashAdManager;
import com.elvovel.app.ad.platform.first_party.entity.NCSplashAdInfo;
import com.elvovel.app.ad.platform.first_party.entity.OpenScreenAdInfoEntity;
import com.elvovel.app.ad.platform.first_party.entity.WithOutSplashAdConfig;
import com.elvovel.app.ad.splash.NCSplashAdManager;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.florida.commonlib.utils.view.WhiteScreenChecker;
import com.elvovel.app.florida.databinding.ActivitySplashBinding;
import com.elvovel.app.florida.modules.splash.vm.SplashViewModel;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.PrivacyPolicyUtil;
import com.elvovel.app.florida.utils.launch.LaunchManager;
import com.elvovel.app.florida.utils.track.OpenAppTrackUtil;
import com.elvovel.app.nc_core.structure.base.NCBaseActivity;
import com.elvovel.app.router.push.service.PushService;

import java.util.Map;

import unnamed.AppEventTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.ServiceRouter;
import com.google.gson.reflect.TypeToken;
import kotlin.Unit;
import unnamed.ViewUtils;

@SourceDebugExtension("SMAP\nSplashActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SplashActivity.kt\ncom/nowcoder/app/florida/modules/splash/view/SplashActivity\n+ 2 SPUtils.kt\ncom/nowcoder/app/florida/commonlib/utils/SPUtils\n*L\n1#1,203:1\n114#2,13:204\n*S KotlinDebug\n*F\n+ 1 SplashActivity.kt\ncom/nowcoder/app/florida/modules/splash/view/SplashActivity\n*L\n93#1:204,13\n*E\n")
public final class SplashActivity extends NCBaseActivity<ActivitySplashBinding, SplashViewModel> {

    // Set when the third-party splash ad was clicked, so coming back to this screen moves on
    boolean adOpened;

    /**
     * init's second argument is true only when the dialog was shown, and its third carries the
     * user's answer. With stored consent, both are false and init runs at once.
     */
    private final void checkPermission() {
        if (!PrefUtils.getPrivacyAllowed()) {
            AppEventTracker.INSTANCE.trackAppLife("隐私协议弹窗显示");
            final SplashActivity activity = this;
            PrivacyPolicyUtil.getDefaultPrivacyPolicy(this, z -> { checkPermission$lambda$0(activity, z); return Unit.INSTANCE; });
        } else {
            AppEventTracker.INSTANCE.trackAppLife("隐私协议已同意-直接初始化");
            getMViewModel().init(this, false, false, getIntent());
        }
    }

    /**
     * init runs for both answers; only the tracked event differs, so a refusal is handled inside
     * the view model.
     */
    private static final void checkPermission$lambda$0(SplashActivity activity, boolean b) {
        if (b) {
            AppEventTracker.INSTANCE.trackAppLife("隐私协议同意");
        } else {
            AppEventTracker.INSTANCE.trackAppLife("隐私协议拒绝");
        }
        activity.getMViewModel().init(activity, true, b, activity.getIntent());
    }

    @Override
    public void initLiveDataObserver() {
        final SplashActivity activity = this;
        // Both observers use this activity as lifecycle owner, so they stop receiving values once
        // it is destroyed.
        getMViewModel().getDoNextLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SplashActivity.initLiveDataObserver$lambda$1(activity, (Boolean) obj);
            }
        });
        getMViewModel().getShowSplashLiveData().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SplashActivity.initLiveDataObserver$lambda$18(activity, (Map) obj);
            }
        });
    }

    /**
     * The emitted Boolean is ignored. With a PushService available, moving on waits for its
     * notification permission guide to call back; without one, the screen moves on at once.
     */
    private static final void initLiveDataObserver$lambda$1(final SplashActivity activity, Boolean it) {
        AppEventTracker.INSTANCE.trackAppLife("开屏页初始化完成-准备跳转");
        PushService serviceProvider = ServiceRouter.routerServiceHolder.getServiceProvider(PushService.class);
        if (serviceProvider != null) {
            serviceProvider.guideOpenNotificationPermissionOfNew(activity.getAc(), new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return SplashActivity.initLiveDataObserver$lambda$1$lambda$0(activity, ((Boolean) obj).booleanValue());
                }
            });
        } else {
            AppEventTracker.INSTANCE.trackAppLife("开屏页跳转到下一页面");
            LaunchManager.Companion.getInstance().next(activity);
        }
    }

    /**
     * The guide's boolean result is unused; the screen moves on whatever the user chose.
     */
    private static final Unit initLiveDataObserver$lambda$1$lambda$0(SplashActivity activity, boolean it) {
        AppEventTracker.INSTANCE.trackAppLife("开屏页跳转到下一页面");
        LaunchManager.Companion.getInstance().next(activity);
        return Unit.INSTANCE;
    }

    /**
     * Picks the exit path in this order: a null map moves on; a ready first-party ad moves on and
     * is then shown; a GroMore entry that may be displayed is shown in the container; anything
     * else moves on. The third-party path is reached only when the AD_FROM_NC entry is present as
     * an NCSplashAdInfo.
     */
    private static final void initLiveDataObserver$lambda$18(final SplashActivity activity, Map map) {
        Logger.INSTANCE.logE("multiTaskTest", "showSplashLiveData.observe");
        AppEventTracker.INSTANCE.trackAppLife("开屏广告数据获取");
        if (map == null) {
            AppEventTracker.INSTANCE.trackAppLife("开屏广告整体数据为空-跳转");
            LaunchManager.Companion.getInstance().next(activity);
            return;
        }
        Logger.INSTANCE.logE("multiTaskTest", "AD_FROM_NC = " + (map.get(NCSplashAdManager.NCSplashAdTypeEnum.AD_FROM_NC.getKey()) instanceof NCSplashAdInfo ? (NCSplashAdInfo) map.get(NCSplashAdManager.NCSplashAdTypeEnum.AD_FROM_NC.getKey()) : null));
        // The entry is cast only when it is an NCSplashAdInfo; a missing entry or a value of
        // another type counts as absent.
        NCSplashAdInfo adInfo = map.get(NCSplashAdManager.NCSplashAdTypeEnum.AD_FROM_NC.getKey()) instanceof NCSplashAdInfo ? (NCSplashAdInfo) map.get(NCSplashAdManager.NCSplashAdTypeEnum.AD_FROM_NC.getKey()) : null;
        if (adInfo != null) {
            OpenScreenAdInfoEntity appScreenRecommendAd = adInfo.getAppScreenRecommendAd();
            if (appScreenRecommendAd != null && appScreenRecommendAd.isReady()) {
                Logger.INSTANCE.logE("multiTaskTest", "appScreenRecommendAd.isReady");
                AppEventTracker.INSTANCE.trackAppLife("第一方开屏广告准备显示");
                // Unlike the third-party path, this moves on before the ad is shown and does not
                // use this activity's container.
                LaunchManager.Companion.getInstance().next(activity);
                NCFirstPartySplashAdManager.showSplashAd();
                return;
            }
            Logger.INSTANCE.logE("multiTaskTest", "canDisplayThirdPartSplashAd = " + NCSplashAdManager.INSTANCE.canDisplayThirdPartSplashAd());
            // Both are needed: a non-null GroMore entry in the map and the ad manager allowing
            // third-party display.
            if (map.get(NCSplashAdManager.NCSplashAdTypeEnum.AD_FROM_GRO_MORE.getKey()) != null && NCSplashAdManager.INSTANCE.canDisplayThirdPartSplashAd()) {
                AppEventTracker.INSTANCE.trackAppLife("第三方开屏广告准备显示");
                SPUtils spUtils = SPUtils.INSTANCE;
                // The stored config is parsed as JSON from the sp_group_nc_ad preferences. A parse
                // exception is printed and leaves adConfig null, and so does a missing key, since
                // Gson returns null for null input.
                SharedPreferences sp = spUtils.getSP("sp_group_nc_ad");
                Object adConfig = null;
                try {
                    String jsonAdConfig = sp.getString("nc_ad_key_splash_ad_config", null);
                    adConfig = spUtils.getGson().fromJson(jsonAdConfig, new TypeToken<WithOutSplashAdConfig>() {
                    }.getType());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                WithOutSplashAdConfig adConfig2 = (WithOutSplashAdConfig) adConfig;
                // Only an explicit showBottomNCLogo of false takes the else branch. For example, a
                // missing config or a null or true flag hides the splash image and shows the ad
                // area and the ad notice text.
                if (adConfig2 == null || !Intrinsics.areEqual(adConfig2.getShowBottomNCLogo(), Boolean.FALSE)) {
                    ImageView ivSplash = activity.getMBinding().ivSplash;
                    Intrinsics.checkNotNullExpressionValue(ivSplash, "ivSplash");
                    ViewUtils.gone(ivSplash);
                    LinearLayout llAd2 = activity.getMBinding().llAd;
                    Intrinsics.checkNotNullExpressionValue(llAd2, "llAd");
                    ViewUtils.visible(llAd2);
                    TextView tvNotifyAd = activity.getMBinding().tvNotifyAd;
                    Intrinsics.checkNotNullExpressionValue(tvNotifyAd, "tvNotifyAd");
                    ViewUtils.visible(tvNotifyAd);
                } else {
                    // With the logo turned off, the bottom bar and the spacer are hidden and only
                    // the ad area is shown.
                    LinearLayout llBottom = activity.getMBinding().llBottom;
                    Intrinsics.checkNotNullExpressionValue(llBottom, "llBottom");
                    ViewUtils.gone(llBottom);
                    Space space = activity.getMBinding().space;
                    Intrinsics.checkNotNullExpressionValue(space, "space");
                    ViewUtils.gone(space);
                    LinearLayout llAd = activity.getMBinding().llAd;
                    Intrinsics.checkNotNullExpressionValue(llAd, "llAd");
                    ViewUtils.visible(llAd);
                }
                NCSplashAdManager adManager = NCSplashAdManager.INSTANCE;
                FrameLayout flSplashContainer = activity.getMBinding().flSplashContainer;
                Intrinsics.checkNotNullExpressionValue(flSplashContainer, "flSplashContainer");
                // The callbacks decide when to leave this screen: show starts a blank-screen
                // check, error and close move on, and click only sets adOpened so that onRestart
                // moves on when the user returns.
                adManager.showThirdPartSplashAd(map, flSplashContainer, activity, new NCSplashAdManager.SplashAdCallback() {
                    @Override
                    public void onAdShow() {
                        AppEventTracker.INSTANCE.trackAppLife("第三方开屏广告显示成功");
                        // Arguments are a fully transparent colour, 1500L and 0.95f; the
                        // callback's boolean says whether the container was judged blank, and only
                        // a blank result moves on.
                        WhiteScreenChecker whiteChecker = new WhiteScreenChecker(Color.parseColor("#00000000"), 1500L, 0.95f);
                        FrameLayout flSplashContainer2 = activity.getMBinding().flSplashContainer;
                        final SplashActivity splashActivity = activity;
                        Intrinsics.checkNotNullExpressionValue(flSplashContainer2, "flSplashContainer");
                        whiteChecker.check(flSplashContainer2, splashActivity, new Function1() {
                            @Override
                            public final Object invoke(Object obj) {
                                return onAdShow$lambda$0(((Boolean) obj).booleanValue(), splashActivity);
                            }
                        });
                    }

                    // A white (blank) ad screen moves on to the next page
                    private Unit onAdShow$lambda$0(boolean isWhite, SplashActivity splashActivity) {
                        if (isWhite) {
                            AppEventTracker.INSTANCE.trackAppLife("第三方开屏广告白屏-跳转");
                            LaunchManager.Companion.getInstance().next(splashActivity);
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public void onAdError() {
                        AppEventTracker.INSTANCE.trackAppLife("第三方开屏广告错误");
                        LaunchManager.Companion.getInstance().next(activity);
                    }

                    @Override
                    public void onAdClick() {
                        AppEventTracker.INSTANCE.trackAppLife("第三方开屏广告点击");
                        activity.adOpened = true;
                    }

                    @Override
                    public void onAdClose(NCSplashAdManager.NCSplashAdCloseType type) {
                        Intrinsics.checkNotNullParameter(type, "type");
                        AppEventTracker.INSTANCE.trackAppLife("第三方开屏广告关闭");
                        // Every close type moves on; the type is only null-checked.
                        LaunchManager.Companion.getInstance().next(activity);
                    }
                });
                // Returns without moving on, leaving the call to next to the callbacks above.
                return;
            }
            // Reached when the first-party ad is missing or not ready and no third-party ad can be
            // shown.
            AppEventTracker.INSTANCE.trackAppLife("第三方开屏广告不可用-跳转");
            LaunchManager.Companion.getInstance().next(activity);
            return;
        }
        // Reached when the AD_FROM_NC entry is missing or is not an NCSplashAdInfo, even if a
        // third-party entry is present.
        AppEventTracker.INSTANCE.trackAppLife("开屏广告数据为空-跳转");
        LaunchManager.Companion.getInstance().next(activity);
    }

    // Back is ignored on the splash screen
    @Override
    protected void processBackEvent() {
    }

    private final void reportStartCount() {
        // Sends an app-open report with a fixed label and the launching intent.
        OpenAppTrackUtil.INSTANCE.reportOpenApp("重新启动", getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The open report is sent when this activity is destroyed, after the screen has handed
        // off, not when it starts.
        reportStartCount();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.INSTANCE.logI("SplashActivity", "onRestart");
        // adOpened is set only by the third-party click callback, so a restart without a clicked
        // ad stays on this screen.
        if (this.adOpened) {
            LaunchManager.Companion.getInstance().next(this);
        }
    }

    @Override
    public void processLogic() {
        AppEventTracker.INSTANCE.trackAppLife("开屏页创建");
        // The consent check is the first step; the view model is not initialised until it
        // completes.
        checkPermission();
    }
}
