/*
 * Reports store-promotion events of the three StorePutStateType kinds for the huawei and oppo
 * channels, and records each reported kind in one stored preference value. checkStorePut reads the
 * channel, skips other channels and kinds already recorded, and applies an install-date rule for
 * CILIU. It then calls the matching channel reporter and records the kind, so later calls for that
 * kind return early.
 */
package com.elvovel.app.florida.utils.storePut;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elvovel.app.florida.common.ExpandFunction;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.DateUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.PrefUtils;

import java.util.Date;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class StorePutUtil {

    @NotNull
    public static final StorePutUtil INSTANCE = new StorePutUtil();
    private StorePutUtil(){}

    public enum StorePutStateType {
        /**
         * The codes are distinct single bits (0x1, 0x2, 0x4), as needed for holding several kinds
         * in one combined state value.
         */
        JIHUO(0x1),
        ZHUCE(0x2),
        CILIU(0x4),
        ;

        private final int value;

        StorePutStateType(int code) {
            this.value = code;
        }

        public final int getValue() {
            return value;
        }
    }

    public final void checkStorePut(@NotNull StorePutStateType type) {
        String channelName = CommonUtil.getChannelName();
        // isChannelNeedCheckStorePut matches only the exact lowercase names "huawei" and "oppo".
        if (!isChannelNeedCheckStorePut()
                || ExpandFunction.Companion.hasState(PrefUtils.getStorePutState(), type.getValue())) {
            // 渠道不需要商店上架检查，或该状态已上报
        } else {
            if (type == StorePutStateType.CILIU) {
                // 不是当天安装时才去执行点亮
                PackageManager mPackageMgr =  AppKit.Companion.getContext().getPackageManager();
                PackageInfo packageInfo = null;
                try {
                    packageInfo = mPackageMgr.getPackageInfo(AppKit.Companion.getContext().getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // If the package info cannot be read, the method returns without reporting and
                // without recording the state.
                if(packageInfo == null) return;
                // For a diff of 1 the state is recorded here and again after reporting. If the app
                // was installed today, the method returns without reporting. Any other day
                // difference still reports below.
                int diff = DateUtil.getDayDiffer(new Date(packageInfo.firstInstallTime), new Date(System.currentTimeMillis()));
                if(diff == 1) {
                    // 安装后第二天，记为次日留存
                    PrefUtils.setStoreState(ExpandFunction.Companion.addState(PrefUtils.getStorePutState(), type.getValue()));
                } else if(DateUtil.isToday(new Date(packageInfo.firstInstallTime))) {
                    // 当天安装的是新安装，不给点次日留存
                    return;
                }
            }
            if(StringsKt.equals(channelName, "huawei", true)) {
                HuaweiStorePutUtil.INSTANCE.reportHuaweiPut(type);
            } else if(StringsKt.equals(channelName, "oppo", true)) {
                OppoStorePutUtil.INSTANCE.reportOppoPut(type);
            }
            // The kind is recorded after the reporter call, whichever channel matched, so each
            // kind is sent at most once across calls.
            PrefUtils.setStoreState(ExpandFunction.Companion.addState(PrefUtils.getStorePutState(), type.getValue()));
        }
    }

    /**
     * 当前渠道是否需要检查商店上架的状态
     */
    public final boolean isChannelNeedCheckStorePut() {
        String channelName = CommonUtil.getChannelName();
        return channelName.equals("huawei") || channelName.equals("oppo");
    }
}
