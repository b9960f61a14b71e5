package unnamed;

/**
 * A download listener that also wants the cause of a failed download, after the message.
 */
public interface ErrorListener {
    /**
     * Receives the cause itself, with its stack, not just the message.
     */
    void onError(Throwable throwable);
}
