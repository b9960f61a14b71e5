package unnamed;

/**
 * An object that ObjectPool hands out again; clean resets it when it goes back to the pool.
 */
public interface Poolable {
    /**
     * This must drop all state from the last use, since the object is handed out again.
     */
    void clean();
}
