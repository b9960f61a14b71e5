/*
 * Timing queries for a playback, each returned as a long whose unit the implementation defines,
 * plus controls to mute and reset it.
 */
package unnamed;

public interface PlaybackClock {
    public long getBufferedEnd();

    public long getBufferedTime();

    public long getDuration();

    public long getEndTime();

    public long getLastUpdate();

    public long getPlayedTime();

    public long getRemainingTime();

    public long getSeekPosition();

    public long getStartTime();

    public void setMuted(boolean z);

    public void reset();
}
