package unnamed;

/** Callback that ForegroundNotifier.setCallback takes; its callers use no members. */
public interface ForegroundCallback {
}
