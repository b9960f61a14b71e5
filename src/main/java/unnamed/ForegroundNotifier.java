/*
 * Declares how a caller reads a channel id and foreground status, and registers a callback.
 */
package unnamed;

public interface ForegroundNotifier {
    String getChannelId();

    boolean isForeground();

    void setCallback(ForegroundCallback foregroundCallback);
}
