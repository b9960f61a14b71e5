/*
 * Decides whether a dated image ad may pop up over the main screen, and shows it in a dialog at
 * most once per ad and day of month. Both methods check that now lies between the ad's start and
 * end time. They also build a key from the ad id, an underscore and today's day of month, and skip
 * the ad when the stored key matches it. showPopAd repeats these checks itself, saves the key
 * after building the dialog, and every way out of the dialog calls HomePopManager.next so the next
 * home popup can run.
 */
package com.elvovel.app.florida.modules.home.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.home.MainV2Activity;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.StatisticUtil;
import com.elvovel.app.nc_core.entity.AdVo;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.Calendar;
import java.util.Date;

import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ServiceRouter;
import kotlin.jvm.JvmStatic;

/**
 * description ：学习页启动后的弹窗广告工具类
 */
public final class StudyPopAdUtils {
    private StudyPopAdUtils() {}
    @NotNull
    private static final String POP_AD_DAY = "pop_ad_day";
    @NotNull
    public static final StudyPopAdUtils INSTANCE = new StudyPopAdUtils();

    /**
     * 是否需要显示POP的广告
     * @param ad 广告数据
     * @return 是否需要显示
     */
    @JvmStatic
    public static boolean shouldShowPopAd(@NotNull Context context, @NotNull AdVo ad) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ad, "ad");
        long now = new Date(System.currentTimeMillis()).getTime();
        String popAdDay = CacheUtil.getSettingValue("global_config", POP_AD_DAY, "");
        // Example: ad id 12 on the 5th gives 12_5; if the stored value is also 12_5, the ad was
        // already shown today and the method returns false.
        String dayStr = ad.getId() + "_" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return ad.getStartTime() <= now && ad.getEndTime() >= now
                && !Intrinsics.areEqual(popAdDay, dayStr);
    }


    /**
     * 显示POP广告
     */
    @JvmStatic
    public static void showPopAd(@NotNull AdVo ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Activity mainAc = ActivityManager.INSTANCE.getCurrentActivity();
        // Shows only over a MainV2Activity that is current and not finishing; otherwise it returns
        // without calling HomePopManager.next.
        if (!(mainAc instanceof MainV2Activity) || mainAc.isFinishing()) return;
        long now = new Date(System.currentTimeMillis()).getTime();
        String popAdDay = CacheUtil.getSettingValue("global_config", POP_AD_DAY, "");
        String dayStr = ad.getId() + "_" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (ad.getStartTime() > now || ad.getEndTime() < now || Intrinsics.areEqual(popAdDay, dayStr)) {
            return;
        }

        Dialog dialog = new Dialog(mainAc, R.style.noTitleDialog);
        // Dialog width is the screen width minus 130dp, kept as a double so the height ratio below
        // is not truncated early.
        double width = ScreenUtils.Companion.getScreenWidth(AppKit.Companion.getContext()) - DensityUtils.Companion.dp2px(mainAc, 130f);
        RelativeLayout frameLayout = new RelativeLayout(mainAc);
        // Container height is the image height (width scaled by 554/490) plus 41dp for the close
        // button row. For example, a width of 900px gives 900 / 490 * 554 ≈ 1017.6, which is cast
        // to 1017, plus 41dp.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int)width,
                (int) ((width / 490 * 554)) + DensityUtils.Companion.dp2px(mainAc, 41f));

        ImageView adImg = new ImageView(mainAc);
        adImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adImg.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            // The router may return null; in that case no URL is opened, but the dialog still
            // closes and the sequence moves on.
            UrlDispatcherService serviceProvider = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
            if (serviceProvider != null) {
                serviceProvider.openUrl(mainAc, ad.getUrl());
            }
            dialog.dismiss();
            HomePopManager.INSTANCE.next();
        });

        RelativeLayout.LayoutParams adPars = new RelativeLayout.LayoutParams((int)(width), (int) (width / 490 * 554));
        adPars.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        frameLayout.addView(adImg, adPars);

        ImageView closeImg = new ImageView(mainAc);
        closeImg.setImageResource(R.drawable.ic_close_circle);

        RelativeLayout.LayoutParams imgPars = new RelativeLayout.LayoutParams(DensityUtils.Companion.dp2px(mainAc, 25f),
                DensityUtils.Companion.dp2px(mainAc, 25f));
        // The 25dp close icon sits centered at the bottom, in the 41dp strip under the image.
        imgPars.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imgPars.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imgPars.setMargins(0,DensityUtils.Companion.dp2px(mainAc, 5f),DensityUtils.Companion.dp2px(mainAc, 5f),0);
        frameLayout.addView(closeImg, imgPars);

        closeImg.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            dialog.dismiss();
            HomePopManager.INSTANCE.next();
        });

        ImageLoader2.Companion.displayImage(ad.getImage(), adImg);
        dialog.addContentView(frameLayout, params);
        // The activity is checked again because it may have started finishing while the views were
        // built; statisticAd counts only a dialog that was shown.
        if (!mainAc.isFinishing()) {
            WindowShowInjector.dialogShow(dialog);
            dialog.show();
            StatisticUtil.statisticAd(ad.getId());
        }
        // Cancelling also advances the popup sequence. dismiss() in the click handlers does not
        // fire this listener, so next runs once per exit.
        dialog.setOnCancelListener(dialogInterface -> {
            HomePopManager.INSTANCE.next();
        });

        // The key is saved regardless of the finishing check above, so shouldShowPopAd returns
        // false for this ad for the rest of the day.
        String dayStr2 = ad.getId() + "_" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        CacheUtil.saveSettingValue("global_config", POP_AD_DAY, dayStr2);

    }
}
