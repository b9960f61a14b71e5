// Stand-in for the Polyv video SDK (not available here): the player view. No video can be played: setting a video reports an error to the error listener.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    public interface OnErrorListener {
        boolean onError();
    }

    public interface OnVideoStatusListener {
        void onStatus(int status);
    }

    public interface OnPreloadPlayListener {
        void onPlay();
    }

    private OnErrorListener onErrorListener;

    public PolyvVideoView(Context context) {
        super(context);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVid(String vid) {
        reportError();
    }

    public void setVid(String vid, int bitRate, boolean showFirst) {
        reportError();
    }

    public void setVideoPath(String path) {
        reportError();
    }

    private void reportError() {
        post(() -> {
            if (onErrorListener != null) onErrorListener.onError();
        });
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    /**
     * Status, preload and gesture listeners are dropped, so they never fire, unlike the real view.
     */
    public void setOnVideoStatusListener(OnVideoStatusListener listener) {
    }

    public void setOnPreloadPlayListener(OnPreloadPlayListener listener) {
    }

    public void setOnGestureClickListener(IPolyvOnGestureListener listener) {
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureListener listener) {
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureListener listener) {
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureListener listener) {
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureListener listener) {
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
    }

    public void setPolyvDownloadProressListener(PolyvDownloadProgressListener listener) {
    }

    /** The app's controller view; the stand-in does not drive it. */
    public void setMediaController(Object mediaController) {
    }

    public void setPlayerBufferingIndicator(View indicator) {
    }

    public void setMarqueeView(PolyvMarqueeView view, PolyvMarqueeItem item) {
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int count) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setNeedGestureDetector(boolean need) {
    }

    /**
     * Always null here; the real view returns the loaded video.
     */
    public PolyvVideoVO getVideo() {
        return null;
    }

    public int getDuration() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public boolean isCompletedState() {
        return false;
    }

    public boolean isInPlaybackState() {
        return false;
    }

    public int getBitRate() {
        return 0;
    }

    public void changeBitRate(int bitRate) {
    }

    public void seekTo(int position) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
    }

    public void destroy() {
    }

    public void onActivityResume() {
    }

    /** Whether the player was playing when the activity stopped (never, here). */
    public boolean onActivityStop() {
        return false;
    }

    public void clearGestureInfo() {
    }

    /** Window brightness in percent (system default reads as 50). */
    public int getBrightness(Activity activity) {
        float value = activity.getWindow().getAttributes().screenBrightness;
        return value < 0 ? 50 : Math.round(value * 100);
    }

    public void setBrightness(Activity activity, int percent) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, percent)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    /** Music volume in percent of its maximum. */
    public int getVolume() {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setVolume(int percent) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(100, percent)) * max / 100, 0);
    }
}
