/*
 * A playback controller for a floating VOD player that keeps its own touch flag and ties progress
 * reporting to a live replay. The host supplies the live through setLiveInfo. After that, each
 * call to setCurrentProgressTime goes to LiveReplayManager, keyed by that live's id as text. The
 * controller supplies no layout view of its own.
 */
package com.elvovel.app.florida.modules.live.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvovel.app.florida.modules.live.LiveReplayManager;
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean;
import com.elvovel.app.florida.modules.videoTermianl.customView.TXVodBaseController;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FloatVodController extends TXVodBaseController {

    /**
     * Backing field for the touch flag that the base class reads and writes through the overridden
     * accessors.
     */
    private boolean chargeTouchEvent;

    /**
     * Read by getCurrentProgressTime; setCurrentProgressTime leaves it untouched.
     */
    private int currentProgressTime;

    @Nullable
    private LiveTerminalInfoBean liveInfo;

    public FloatVodController(@NotNull Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected boolean getChargeTouchEvent() {
        return this.chargeTouchEvent;
    }

    @Override
    protected int getCurrentProgressTime() {
        return this.currentProgressTime;
    }

    @Override
    protected void setChargeTouchEvent(boolean chargeTouchEvent) {
        this.chargeTouchEvent = chargeTouchEvent;
    }

    // Records the replay watch position for the current live instead of storing it locally.
    @Override
    protected void setCurrentProgressTime(int position) {
        LiveTerminalInfoBean liveTerminalInfoBean = this.liveInfo;
        // Nothing is recorded while liveInfo or its base info is null, for example before
        // setLiveInfo has been called.
        if (liveTerminalInfoBean != null) {
            LiveTerminalInfoBean.BaseInfo baseInfo = liveTerminalInfoBean.getBaseInfo();
            if (baseInfo != null) {
                LiveReplayManager replayManager = LiveReplayManager.INSTANCE;
                // The live id becomes the replay key as text, e.g. id 42 is recorded under "42".
                String valueOf = String.valueOf(baseInfo.getLiveId());
                replayManager.recordReplayWatchInfo(valueOf, position);
            }
        }
    }

    public final void setLiveInfo(@Nullable LiveTerminalInfoBean liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Nullable
    public final LiveTerminalInfoBean getLiveInfo() {
        return this.liveInfo;
    }

    @Override
    @Nullable
    public View getLayout(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Returns null, so this controller adds no layout view.
        return null;
    }
}
