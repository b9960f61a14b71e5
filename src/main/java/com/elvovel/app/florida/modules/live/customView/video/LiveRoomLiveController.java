/*
 * A video controller for a live-room stream that works through a TxVideoLayout bound in the base
 * class. bindLivePlayerImpl installs the controller's own observer on the player. That observer
 * relays play-status and error callbacks to an optional external observer and hides loading once
 * playback reaches Playing. Without an external observer, it also shows an error layout that, when
 * tapped, clears itself, shows loading and calls retryLive. Every layout action is skipped while
 * no TxVideoLayout is bound, so bindTxVideoView must come first for anything to appear.
 */
package com.elvovel.app.florida.modules.live.customView.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LiveRoomLiveController extends TXVideoBaseController {
    /**
     * The player whose observer this controller installs; it is assigned in bindLivePlayerImpl.
     */
    private V2TXLivePlayerImpl mLivePlayer;

    @Nullable
    private V2TXLivePlayerObserver observer;

    @Nullable
    public final V2TXLivePlayerObserver getObserver() {
        return this.observer;
    }

    public final void setObserver(@Nullable V2TXLivePlayerObserver v2TXLivePlayerObserver) {
        this.observer = v2TXLivePlayerObserver;
    }

    // Default-arguments bridge: bit 2 of mask defaults attrs, bit 4 defaults defStyleAttr.
    public LiveRoomLiveController(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public LiveRoomLiveController(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public LiveRoomLiveController(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 makes the bridge use defStyleAttr 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public LiveRoomLiveController(@NotNull Context context) {
        // Mask 6 makes the bridge use null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void destroy() {
    }

    @Override
    @Nullable
    public View getLayout(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Returns null, so this controller adds no layout view.
        return null;
    }

    /**
     * Replaces whatever observer the player already had. An outside listener should therefore be
     * passed through setObserver instead of being set on the player directly.
     */
    public final void bindLivePlayerImpl(@NotNull V2TXLivePlayerImpl livePlayer) {
        Intrinsics.checkNotNullParameter(livePlayer, "livePlayer");
        this.mLivePlayer = livePlayer;
        if (livePlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLivePlayer");
            livePlayer = null;
        }
        livePlayer.setObserver(new V2TXLivePlayerObserver() {
            // LiteAV 9.1 has no onConnected/onVideoPlaying: status updates are relayed, and the
            // Playing status is its first-frame event.
            @Override
            public void onVideoPlayStatusUpdate(@Nullable V2TXLivePlayer player, @Nullable V2TXLiveDef.V2TXLivePlayStatus status, @Nullable V2TXLiveDef.V2TXLiveStatusChangeReason reason, @Nullable Bundle extraInfo) {
                // The external observer gets every status update, including non-Playing ones,
                // before loading is hidden.
                super.onVideoPlayStatusUpdate(player, status, reason, extraInfo);
                V2TXLivePlayerObserver observer = LiveRoomLiveController.this.getObserver();
                if (observer != null) {
                    observer.onVideoPlayStatusUpdate(player, status, reason, extraInfo);
                }
                // Only the Playing status hides loading; firstPlay is passed as true on every such
                // update.
                if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying) {
                    onVideoPlaying(player, true, extraInfo);
                }
            }

            // Forwards the error to the external observer if one is set, otherwise shows the retry layout.
            @Override
            public void onError(@Nullable V2TXLivePlayer player, int errorId, @Nullable String errorMsg, @Nullable Bundle extraInfo) {
                super.onError(player, errorId, errorMsg, extraInfo);
                // Loading is shown for every error before either branch runs.
                TxVideoLayout mTxVideoLayout = LiveRoomLiveController.this.getMTxVideoLayout();
                if (mTxVideoLayout != null) {
                    mTxVideoLayout.showLoading(true);
                }
                // With an external observer set, the error goes only to it, no error layout is
                // built and loading stays shown.
                if (LiveRoomLiveController.this.getObserver() != null) {
                    V2TXLivePlayerObserver observer = LiveRoomLiveController.this.getObserver();
                    if (observer != null) {
                        observer.onError(player, errorId, errorMsg, extraInfo);
                        return;
                    }
                    return;
                }
                LiveRoomLiveController.this.showLiveErrorLayout(false);
            }

            // Only hides the loading indicator; its arguments are not used.
            public void onVideoPlaying(@Nullable V2TXLivePlayer player, boolean firstPlay, @Nullable Bundle extraInfo) {
                TxVideoLayout mTxVideoLayout = LiveRoomLiveController.this.getMTxVideoLayout();
                if (mTxVideoLayout != null) {
                    mTxVideoLayout.showLoading(false);
                }
            }
        });
    }

    /**
     * Builds a new error view on each call. It is inflated against the video layout for layout
     * params, left unattached, then handed to showErrorView, so nothing appears if no layout is
     * bound.
     */
    public final void showLiveErrorLayout(boolean isLiveEnded) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_liveroom_live_finish, getMTxVideoLayout(), false);
        inflate.setBackgroundColor(ValuesUtils.Companion.getColor(R.color.live_room_controller_smallseekbar_bg));
        // true shows a "live has ended" message with no click action. false shows a "playback
        // failed, tap to retry" message and makes the view tappable.
        if (isLiveEnded) {
            ((TextView) inflate.findViewById(R.id.tv_liveroom_error_message)).setText("直播已结束");
        } else {
            ((TextView) inflate.findViewById(R.id.tv_liveroom_error_message)).setText("播放失败，点击重试");
            // Captures this controller for the click listener.
            LiveRoomLiveController liveRoomLiveController = this;
            // Tapping the error layout hides it and retries the live stream.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Reports the click to the GrowingIO autotrack SDK before handling it.
                    ViewClickInjector.viewOnClick(null, view);
                    // The steps run in order: the error view is replaced with null, loading is
                    // shown, then retryLive is called; each step is skipped if no layout is bound.
                    TxVideoLayout mTxVideoLayout = liveRoomLiveController.getMTxVideoLayout();
                    if (mTxVideoLayout != null) {
                        mTxVideoLayout.showErrorView(null);
                    }
                    TxVideoLayout mTxVideoLayout2 = liveRoomLiveController.getMTxVideoLayout();
                    if (mTxVideoLayout2 != null) {
                        mTxVideoLayout2.showLoading(true);
                    }
                    TxVideoLayout mTxVideoLayout3 = liveRoomLiveController.getMTxVideoLayout();
                    if (mTxVideoLayout3 != null) {
                        mTxVideoLayout3.retryLive();
                    }
                }
            });
        }
        TxVideoLayout mTxVideoLayout = getMTxVideoLayout();
        if (mTxVideoLayout != null) {
            mTxVideoLayout.showErrorView(inflate);
        }
    }
}
