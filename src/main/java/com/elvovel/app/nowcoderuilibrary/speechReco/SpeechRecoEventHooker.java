/*
 * Turns press-and-hold touches on a view into a recording gesture that is reported to a
 * RecordListener. A press checks the microphone permission and, 100 ms later, starts recording if
 * the finger is still down. Moving above a screen Y threshold toggles a cancel state, and lifting
 * either cancels or finishes the recording. Three flags carry each gesture between these handlers.
 * The threshold lives in static fields that the nested Companion computes on first use, as screen
 * height minus a fixed 174dp input area, and a setter can override it for every hooker at once.
 */
package com.elvovel.app.nowcoderuilibrary.speechReco;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ScreenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SpeechRecoEventHooker是一个管理语音输入事件的事件钩子，可以为任意的View添加语音输入事件，
 * 包括onDown、startRecord、cancelToggle、finishRecord、cancelRecord、onLackPermission
 */
public final class SpeechRecoEventHooker {
    /**
     * 可选的```RecordListener``事件监听类
     */
    @Nullable
    private final RecordListener eventHandler;

    /**
     * 承载单击事件的View
     */
    @NotNull
    private final View view;

    /**
     * Per-gesture state: recording runs from a granted press until release, recordStarted marks
     * that startRecord was delivered, and cancelling tracks whether the finger is above the
     * threshold.
     */
    private boolean cancelling;
    private boolean recording;
    private boolean recordStarted;

    /**
     * Static, so shared by every hooker; a value of 0 or less means not yet computed.
     */
    private static int cachedAudioBoxY;
    private static int cachedScreenHeight;
    private static int cachedValidInputSize;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Constructing the hooker calls setOnTouchListener, which replaces any touch listener already
     * on the view.
     */
    @NotNull
    public static SpeechRecoEventHooker bind(@NotNull View view, @NotNull RecordListener event) {
        return Companion.bind(view, event);
    }

    /**
     * Sets the shared threshold for all hookers; a value of 0 or less makes the next read compute
     * it again.
     */
    public static void setAudioBoxY(int value) {
        Companion.setAudioBoxY(value);
    }

    /**
     * Hooks the touch events of the view and forwards them to the listener.
     * @param view
     * @param eventHandler:
     */
    public SpeechRecoEventHooker(@NotNull View view, @Nullable RecordListener eventHandler) {
        this.view = view;
        this.eventHandler = eventHandler;
        // Every event is consumed by returning true, so the view's own touch handling, including
        // clicks, never receives these events.
        view.setOnTouchListener((v, event) -> {

            Integer action = null;
            if (event != null) action = event.getAction();

            if (action == null) {

            } else if (action == MotionEvent.ACTION_DOWN) {
                handleDown();
            } else if (action == MotionEvent.ACTION_MOVE) {
                handleMove(event);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // ACTION_CANCEL is handled like a release, so a gesture taken over by a parent
                // still ends through handleUp.
                handleUp();
            }
            return true;
        });
    }

    private void handleDown() {
        if (eventHandler != null) eventHandler.onDown();
        // Checked on every press; without the permission, onLackPermission receives the permission
        // to request and no recording starts, although onDown has already fired.
        int status = ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.RECORD_AUDIO);
        boolean flag = status == PackageManager.PERMISSION_GRANTED;

        // does not own the audio recording permission, request to open it.
        if (!flag) {
            if (eventHandler != null) { eventHandler.onLackPermission(new String[]{Manifest.permission.RECORD_AUDIO});}
            return;
        }

        recording = true;
        cancelling = false;
        recordStarted = false;
        // Start is deferred by 100 ms; a release before then clears recording, so beginRecord does
        // nothing and a tap reports neither startRecord nor finishRecord.
        view.postDelayed(()->startDelayed(this), 100);
    }

    private static void startDelayed(SpeechRecoEventHooker hooker) {
        hooker.beginRecord();
    }

    private void handleMove(MotionEvent event) {
        boolean maybeCancel;
        Logger.INSTANCE.logD("SpeechRecoEventHooker", "onActionMove: " + event.getRawY() + "  " + Companion.getAudioBoxY());
        // Raw Y is in screen coordinates: a finger at or below audioBoxY keeps recording, and one
        // above it arms cancelling.
        if (event.getRawY() >= Companion.getAudioBoxY()) {
            maybeCancel = false;
        } else {
            maybeCancel = true;
        }

        // cancelToggle fires only when the state changes, not on every move.
        if (maybeCancel != cancelling) {
            cancelling = maybeCancel;
            if (eventHandler != null) {eventHandler.cancelToggle(cancelling);}
        }
    }

    /**
     * Cancelling takes precedence over finishing, and a release with neither cancelling set nor a
     * started recording reports nothing.
     */
    private void handleUp() {
        recording = false;

        if (cancelling) { // Does not determine the time elapsed between press and release.
            if (eventHandler != null) { eventHandler.cancelRecord(); }
        } else if (recordStarted) {
            if (eventHandler != null) { eventHandler.finishRecord(); }
        }
    }

    /**
     * Runs on the UI thread through postDelayed; checking recording here lets a quick release
     * suppress startRecord.
     */
    private void beginRecord() {
        if (recording) {
            recordStarted = true;
            if (eventHandler != null) {eventHandler.startRecord();}
        }
    }

    /**
     * creates hookers and holds the cached input area sizes.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SpeechRecoEventHooker bind(@NotNull View view, @NotNull RecordListener event) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(event, "event");
            return new SpeechRecoEventHooker(view, event);
        }

        /**
         * Read from the app context on first use and kept; setting 0 or less forces it to be
         * computed again.
         */
        public final int getSCREEN_HEIGHT() {
            if (cachedScreenHeight <= 0) {
                ScreenUtils.Companion screenUtils = ScreenUtils.Companion;
                AppKit.Companion appKit = AppKit.Companion;
                cachedScreenHeight = screenUtils.getScreenHeight(appKit.getContext());
            }
            return cachedScreenHeight;
        }

        public final void setSCREEN_HEIGHT(int value) {
            cachedScreenHeight = value;
        }

        /**
         * 174dp in pixels, 522 px at a density of 3.
         */
        public final int getVALID_INPUT_SIZE() {
            if (cachedValidInputSize <= 0) {
                DensityUtils.Companion densityUtils = DensityUtils.Companion;
                AppKit.Companion appKit = AppKit.Companion;
                cachedValidInputSize = densityUtils.dp2px(174.0F, appKit.getContext());
            }
            return cachedValidInputSize;
        }

        public final void setVALID_INPUT_SIZE(int value) {
            cachedValidInputSize = value;
        }

        /**
         * Derived once as screen height minus input size, for example 2400 - 522 = 1878 px; later
         * changes to those two values do not affect it until it is reset to 0 or less.
         */
        public final int getAudioBoxY() {
            if (cachedAudioBoxY <= 0) {
                cachedAudioBoxY = getSCREEN_HEIGHT() - getVALID_INPUT_SIZE();
            }
            return cachedAudioBoxY;
        }

        public final void setAudioBoxY(int value) {
            cachedAudioBoxY = value;
        }

        private Companion() { }
    }

    /**
     * Per press, onDown fires first; with permission, startRecord usually follows 100 ms later,
     * cancelToggle fires on each threshold crossing, and release brings cancelRecord if
     * cancelling, else finishRecord only if startRecord was delivered.
     */
    public interface RecordListener {
        /**
         * 单击事件 no callback action will be performed in the default implementation.
         */
        public void onDown();

        //开始录音
        public void startRecord();

        //录音中取消状态改变，当取消和不取消时更新ui
        // Update the UI when cancel or not cancel
        public void cancelToggle(boolean willCancel);

        //完成录音
        public  void finishRecord();

        //取消录音
        public void cancelRecord();

        /**
         * 录音权限缺失
         */
        public void onLackPermission(@NotNull String[] permissions);

        /**
         * 默认的空实现 */
        public final class DefaultImpls {
            //录音中取消状态改变，当取消和不取消时更新ui
            public static void cancelToggle(@NotNull RecordListener listener, boolean willCancel) {
            } //开始录音
            public static void startRecord(@NotNull RecordListener listener) {
            } //取消录音
            public static void cancelRecord(@NotNull RecordListener listener) {
            } //完成录音
            public static void finishRecord(@NotNull RecordListener listener) {
            } //单击事件
            public static void onDown(@NotNull RecordListener listener) {
            }
        }
    }

    /**
     * 获取EventHandler */
    @Nullable
    public final RecordListener getEventHandler() {
        return this.eventHandler;
    }

    /**
     * 获取View */
    @NotNull
    public final View getView() {
        return this.view;
    }

}
