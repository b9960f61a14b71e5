/*
 * Builds the fixed list of four settings items on first request and hands back that same list
 * afterwards. The Lazy delegate runs the builder lambda once, and getSettingData casts its value
 * to a List of SettingItemEntity. Items come in the order phone, password, notice, about.
 */
package com.elvovel.app.nowpick.biz.setting.entity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class NPSettingUtils {
    @NotNull
    public static final NPSettingUtils INSTANCE = new NPSettingUtils();
    @NotNull
    private static final Lazy settingDataDelegate = LazyKt.lazy(() -> {
        SettingItemEntity phoneItem = new SettingItemEntity();
        phoneItem.setTitle("修改手机号码");
        phoneItem.setType(NPSettingConstants.NPSettingType.ALTER_PHONE);
        SettingItemEntity passwordItem = new SettingItemEntity();
        passwordItem.setTitle("修改密码");
        passwordItem.setType(NPSettingConstants.NPSettingType.ALTER_PASSWORD);
        WXNoticeSettingItemEntity wechatNoticeItem = new WXNoticeSettingItemEntity();
        wechatNoticeItem.setTitle("开启微信通知");
        wechatNoticeItem.setType(NPSettingConstants.NPSettingType.WECHAT_NOTICE);
        // Status 0 makes NCSettingWXNoticeItemModel show this item as not enabled, because it
        // treats only 1 as enabled.
        wechatNoticeItem.setStatus(0);
        SettingItemEntity aboutItem = new SettingItemEntity();
        aboutItem.setTitle("关于云雀");
        aboutItem.setType(NPSettingConstants.NPSettingType.ABOUT_NOWCODER);
        // Only the last item gets the BIG divider, and the other three keep the SMALL default from
        // SettingItemEntity.
        aboutItem.setDividerType(NPSettingConstants.NPSettingDividerType.BIG);
        return CollectionsKt.arrayListOf(new SettingItemEntity[]{phoneItem, passwordItem, wechatNoticeItem, aboutItem});
    });

    private NPSettingUtils() {
    }

    @NotNull
    public final List<SettingItemEntity> getSettingData() {
        // The same mutable ArrayList comes back on each call, so any change a caller makes to it
        // is seen by later callers.
        return (List) settingDataDelegate.getValue();
    }
}
