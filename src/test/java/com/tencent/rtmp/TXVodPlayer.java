// Stand-in (test class path only) for LiteAV's TXVodPlayer: its playback starts LiteAV's native library,
// which cannot load on the JVM host, so the host uses this instead. It keeps what it is given and plays nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Playback is only a flag. startPlay sets it and keeps the url, pause and stopPlay clear it, and
 * resume sets it only once a url was given.
 */
public class TXVodPlayer {
    private TXCloudVideoView view;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private String url;
    private boolean playing;
    private boolean loop;
    private boolean mute;
    private float startTime;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url) {
        this.url = url;
        playing = true;
        // startPlay and stopPlay always return 0.
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        // Calling resume before any startPlay leaves the player not playing.
        playing = url != null;
    }

    public void seek(int time) {
        // Both seek forms and setStartTime write the one position that getCurrentPlaybackTime
        // returns, and time never advances.
        startTime = time;
    }

    public void seek(float time) {
        startTime = time;
    }

    public float getCurrentPlaybackTime() {
        return startTime;
    }

    public void setStartTime(float time) {
        startTime = time;
    }

    public void setRenderMode(int mode) {
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setAudioPlayoutVolume(int volume) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }
}
