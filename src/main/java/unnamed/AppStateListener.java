package unnamed;

/** Base listener of AppEventListener; adds no members. */
public interface AppStateListener {
}
