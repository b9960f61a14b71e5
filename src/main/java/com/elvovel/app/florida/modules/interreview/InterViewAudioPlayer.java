/*
 * Wraps one MediaPlayer to stream a single audio URL, with pause, resume, seek and speed control,
 * and reports lifecycle events to an optional OnPlayerCallback. Callers call prepare(url) first;
 * preparation is asynchronous, so play, seekTo and setSpeed issued before onPrepared only record
 * the request in playAfterPrepared, seekTime and speed, and onPrepared applies them. The instance
 * is its own prepared, completion, error and seek-complete listener, and a finished seek restarts
 * playback if it was running when the seek began. Most player calls catch IllegalStateException
 * and only print it.
 */
package com.elvovel.app.florida.modules.interreview;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.utils.ToastUtils;

public class InterViewAudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener {

    private static final String TAG = "AudioPlayer";
    private final MediaPlayer player;
    private boolean isPrepared;
    /**
     * Set by play() while preparation is pending and cleared again by prepare().
     */
    private boolean playAfterPrepared;
    /**
     * Captured in seekTo so onSeekComplete knows whether to restart playback.
     */
    private boolean isPlayingBeforeSeek;
    private String url;
    private long seekTime;
    /**
     * -1 means no speed was ever requested; setSpeed clamps to zero or more, so once set this
     * sentinel never returns.
     */
    private float speed = -1;
    private OnPlayerCallback onPlayerCallback;

    private InterViewAudioPlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnSeekCompleteListener(this);
    }

    /**
     * PlaybackParams exists from API 23, so setSpeed only calls this on M and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void doSetSpeed() {
        try {
            boolean isPlaying = isPlaying();
            PlaybackParams pp = player.getPlaybackParams();
            player.setPlaybackParams(pp.setSpeed(speed));
            // changing playback params may start playback, so restore the paused state
            if (!isPlaying) pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void startSafely() {
        try {
            if (!isPlaying()) player.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void stopSafely() {
        try {
            if (isPlaying()) player.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public long getDuration() {
        try {
            return player.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public boolean isPausing() {
        try {
            // A position of 0 counts as not pausing, so a prepared but never started track reports
            // false here.
            return !player.isPlaying() && getCurrentPosition() > 0L;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPlaying() {
        try {
            return player.isPlaying();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if(onPlayerCallback != null) {
            onPlayerCallback.onFinish();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if(onPlayerCallback != null) {
            onPlayerCallback.onError(what);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion and onFinish is not fired for a failure.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        isPrepared = true;
        if (playAfterPrepared) play();
        // Speed and seek requested before preparation were only stored; they are applied here,
        // after a pending play has started. The seek is applied only with a pending play.
        if (speed >= 0) setSpeed(speed);
        // Running after play() means the seek sees the player already playing, so onSeekComplete
        // keeps it playing.
        if (playAfterPrepared && seekTime > 0L) seekTo(seekTime);
        if(onPlayerCallback != null) {
            onPlayerCallback.onPrepared();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Without this, a seek made during playback would leave the track stopped if the player
        // paused while seeking.
        if (isPlayingBeforeSeek) {
            play();
        }
    }

    public void pause() {
        try {
            if (isPlaying()) {
                player.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void play() {
        if (StringUtil.isEmpty(this.url)) {
            ToastUtils.INSTANCE.showToast(ValuesUtils.Companion.getString(R.string.common_fail));
            return;
        }
        if (!isPrepared) {
            ToastUtils.INSTANCE.showToast("音频资源准备中，请稍候");
            // The request is remembered and onPrepared calls play() again once the source is
            // ready.
            playAfterPrepared = true;
            return;
        }
        if (isPlaying()) {
            return;
        }
        startSafely();
    }

    public void prepare(String url) {
        if (StringUtil.isEmpty(url)) return;
        try {
            this.url = url;
            // Flags are cleared before reset so a pending play from an earlier URL does not start
            // the new one.
            isPrepared = false;
            playAfterPrepared = false;
            // Reset returns the player to its idle state, which setDataSource requires even after
            // a previous track.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
            if(onPlayerCallback != null) {
                onPlayerCallback.onPreparing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // Stopping first also delivers onStop before the callback is dropped.
        stop();
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        onPlayerCallback = null;
    }

    public void resume() {
        // Requires preparation; because isPausing already implies not playing, the effective test
        // is just prepared and not playing.
        if ((!isPlaying() || isPausing()) && isPrepared) {
            startSafely();
        }
    }

    public void seekTo(long milliSeconds) {
        // Stored even when unprepared; onPrepared replays it only if a play is pending.
        seekTime = milliSeconds;
        if (isPrepared) {
            try {
                isPlayingBeforeSeek = isPlaying();
                // SEEK_CLOSEST on API 26 and later seeks to the exact position rather than the
                // nearest sync frame; older APIs take int milliseconds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    player.seekTo(seekTime, MediaPlayer.SEEK_CLOSEST);
                } else {
                    player.seekTo((int) seekTime);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void setSpeed(float speed) {
        // Negative input is clamped, for example setSpeed(-2) stores 0.
        this.speed = Math.max(0, speed);
        if (isPrepared) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                doSetSpeed();
            }
        }
    }

    public void stop() {
        stopSafely();
        if (onPlayerCallback != null) {
            onPlayerCallback.onStop();
        }
    }

    /**
     * Each call builds a new player with its own listeners, so callers must keep and release the
     * instance they get.
     */
    public static InterViewAudioPlayer getInstance() {
        return new InterViewAudioPlayer();
    }

    public long getCurrentPosition() {
        // Unlike the other getters this does not catch IllegalStateException, so isPausing relies
        // on its own catch.
        return player.getCurrentPosition();
    }

    public void keepScreenOnPlaying(boolean isKeepOn) {
        player.setScreenOnWhilePlaying(isKeepOn);
    }

    public void setOnPlayerCallback(OnPlayerCallback onPlayerCallback) {
        this.onPlayerCallback = onPlayerCallback;
    }

    public interface OnPlayerCallback {
        default void onStart() { }
        void onFinish();
        /**
         * Receives the what code from MediaPlayer's error event.
         */
        void onError(int errorCode);
        default void onStop() { }

        default void onPreparing() { }
        void onPrepared();
    }
}
