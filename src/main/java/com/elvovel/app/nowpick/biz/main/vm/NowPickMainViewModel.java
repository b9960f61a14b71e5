/*
 * Keeps the main screen's tab state and turns tab taps into EventBus events and analytics.
 * onTabClick posts a click event for every tap, adds same-tab and double-tap events when the tab
 * equals currTab, and tracks navigation otherwise; setCurrTab, called separately, supplies the tab
 * for that comparison. processLogic and onResume clear unread and badge counts.
 */
package com.elvovel.app.nowpick.biz.main.vm;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab;
import com.elvovel.app.nowpick.biz.main.entity.NPMainSameTabClickEvent;
import com.elvovel.app.nowpick.biz.main.entity.NPMainTabClickEvent;
import com.elvovel.app.nowpick.biz.main.entity.NPMainTabDoubleClickEvent;
import com.elvovel.app.router.app.service.UnreadMsgService;
import com.elvovel.app.router.push.service.PushService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import unnamed.NPMainRepository;
import unnamed.NightModeHelper;
import unnamed.NightModeUtils;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;
import unnamed.SessionManager;
import unnamed.ServiceRouter;
import kotlin.TuplesKt;

public final class NowPickMainViewModel extends NCBaseViewModel<NPMainRepository> {
    /**
     * Starts at HOME and changes only through setCurrTab; onTabClick reads it but never writes it.
     */
    @NotNull
    private NPMainTab currTab;

    public NowPickMainViewModel(@NotNull Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        this.currTab = NPMainTab.HOME;
    }

    /**
     * Sends one firstNavigation event whose page label depends on the tab; SEARCH and any unlisted
     * value send an empty label, and HOME also refreshes the session id before tracking.
     */
    private final void trackFirstNavigation(NPMainTab tabType) {
        String clickPage;

        switch (tabType) {
            case HOME:
                SessionManager.INSTANCE.updateSessionId();
                clickPage = "B牛人";
                break;
            case SEARCH:
                clickPage = "";
                break;
            case MSG:
                clickPage = "B消息";
                break;
            case RESUME:
                clickPage = "简历管理";
                break;
            case MINE:
                clickPage = "B我的";
                break;
            default:
                clickPage = "";
                break;
        }

        Gio.instance.track("firstNavigation", MapsKt.hashMapOf(TuplesKt.to("firstNavigation_var", clickPage), TuplesKt.to("tabType_var", "牛聘B端")));
    }

    @NotNull
    public final NPMainTab getCurrTab() {
        return currTab;
    }

    private final void applyNightMode() {
        if (NightModeHelper.INSTANCE.isNight()) {
            NightModeUtils.setNightMode(NightModeHelper.INSTANCE, 1, true);
        }
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        PushService pushService = ServiceRouter.INSTANCE.getServiceProvider(PushService.class);
        if (pushService != null) {
            pushService.clearBadge();
        }
    }

    /**
     * Time in milliseconds of the last tap that could start a double tap; it is reset to 0 after a
     * double tap is reported.
     */
    private long lastTabClickTime;

    public final void onTabClick(@NotNull NPMainTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        EventBus.getDefault().post(new NPMainTabClickEvent(tab));
        // Example: with currTab MSG, taps on MSG at 1000 and 1300 ms make a double tap (300 < 400)
        // and reset the time to 0, so a third tap at 1500 is measured against 0 and only records a
        // new start.
        if (this.currTab == tab) {
            EventBus.getDefault().post(new NPMainSameTabClickEvent(tab));
            if (System.currentTimeMillis() - lastTabClickTime < 400L) {
                EventBus.getDefault().post(new NPMainTabDoubleClickEvent(tab));
                lastTabClickTime = 0;
            } else {
                lastTabClickTime = System.currentTimeMillis();
            }
        } else {
            // A tab change restarts the timer, so once setCurrTab makes that tab current, a quick
            // second tap counts as a double tap.
            lastTabClickTime = System.currentTimeMillis();
            // new tab
            trackFirstNavigation(tab);
        }

    }

    @Override
    public void processLogic() {
        UnreadMsgService unreadMsgService = ServiceRouter.INSTANCE.getServiceProvider(UnreadMsgService.class);
        if (unreadMsgService != null) {
            unreadMsgService.clear("nowPickInteract");
        }
        applyNightMode();
    }

    public final void setCurrTab(@NotNull NPMainTab npMainTab) {
        Intrinsics.checkNotNullParameter(npMainTab, "<set-?>");
        this.currTab = npMainTab;
    }
}
