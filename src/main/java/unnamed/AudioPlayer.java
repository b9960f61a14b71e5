/*
 * Wraps one MediaPlayer for audio playback. prepare() loads a source asynchronously, and
 * onPrepared() then applies any requested play, speed and seek. State calls swallow
 * IllegalStateException and log it. Flags carry requests made before preparation finished:
 * playWhenReady, seekPosition and speed. The player reports its lifecycle through PlayerCallback.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;

public class AudioPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener {

    private static final String TAG = "AudioPlayer";

    /**
     * prepared is set only in onPrepared and cleared in prepare(). resumeAfterSeek records whether
     * playback was running when a seek started.
     */
    private boolean prepared, playWhenReady, resumeAfterSeek;
    private long seekPosition;
    private PlayerCallback callback;
    private MediaPlayer mediaPlayer;
    private String sourcePath;
    /**
     * -1 means no speed has been requested. setSpeed clamps its value to zero or more, so once a
     * speed is set, onPrepared reapplies it.
     */
    private float speed = -1;

    private AudioPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void applySpeed() {
        try {
            boolean isPlaying = isPlaying();
            // Setting playback params with a nonzero speed can start playback. A player that was
            // idle before is paused again to keep its state.
            mediaPlayer.setPlaybackParams(
                    mediaPlayer.getPlaybackParams().setSpeed(speed));

            if (!isPlaying) {
                pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void startPlayback() {
        try {
            if (!isPlaying()) {
                mediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void stopPlayback() {
        try {
            if (isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 每次均是新对象
     */
    public static AudioPlayer getInstance() {
        return new AudioPlayer();
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
            // A player that cannot report a duration yields 0 rather than throwing.
            return 0;
        }
    }

    public boolean isPausing() {
        try {
            // A player counts as paused when it is stopped somewhere past the start. At position 0
            // it counts as not started.
            return !mediaPlayer.isPlaying() && getCurrentPosition() > 0;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void keepScreenOnPlaying(boolean screenOn) {
        mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (callback != null) callback.onFinish();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (callback != null) callback.onError(what);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // 当客户端调用了 play() 后，会等待准备工作完成后再开始播放
        prepared = true;
        // Order matters: start first, then speed, then seek. A seek made while playing sets
        // resumeAfterSeek, which restarts playback once the seek completes.
        if (playWhenReady) play();
        if (speed >= 0) setSpeed(speed);
        if (playWhenReady && seekPosition > 0) seekTo(seekPosition);

        // 告知准备已经完成
        if (callback != null) callback.onPrepared();
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        if (resumeAfterSeek) play();
    }

    public void pause() {
        try {
            if (isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放，需要在音频源准备完成后
     */
    public void play() {
        if (StringUtil.isEmpty(sourcePath)) {
            Toaster.INSTANCE.showToast(ValuesUtils.Companion.getString(R.string.error_common));
            return;
        }

        // 音频准备未完成
        if (!prepared) {
            // The request is remembered, and onPrepared starts playback once preparation finishes.
            Toaster.INSTANCE.showToast("音频资源准备中，请稍候");
            playWhenReady = true;
            return;
        }

        if (!isPlaying()) {
            startPlayback();
        }
    }

    public void prepare(String sourcePath) {
        // An empty path leaves the current source and all flags unchanged.
        if (StringUtil.isEmpty(sourcePath)) return;

        prepared = false;
        playWhenReady = false;
        try {
            this.sourcePath = sourcePath;
            // reset() is needed before setDataSource so that a player already holding a source can
            // load a new one. Any failure is only logged, and prepared stays false.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(sourcePath);
            mediaPlayer.prepareAsync();
            if (callback != null) callback.onPreparing();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // stop() runs first so the callback receives onStop before the player is released. The
        // callback is then dropped so no later events reach it.
        stop();
        try {
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.callback = null;
    }

    public void resume() {
        // 正在播放时不进行处理
        if (isPlaying() && !isPausing()) return;
        // 播放准备未完成，不可恢复播放
        if (!prepared) return;
        startPlayback();
    }

    public void seekTo(long time) {
        // The position is stored even before preparation, so onPrepared can apply it when playback
        // was requested.
        this.seekPosition = time;
        if (prepared) {
            try {
                this.resumeAfterSeek = isPlaying();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 the seek targets the closest frame with a long position. Older
                    // versions take an int, so positions above Integer.MAX_VALUE milliseconds are
                    // truncated.
                    mediaPlayer.seekTo(this.seekPosition, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo((int) this.seekPosition);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void setSpeed(float speed) {
        this.speed = Math.max(0, speed);
        if (prepared && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) applySpeed();
    }

    public void stop() {
        stopPlayback();
        if (callback != null) callback.onStop();
    }

    public interface PlayerCallback {
        void onError(int what);

        void onFinish();

        void onPrepared();

        void onPreparing();

        void onStart();

        void onStop();
    }
}
