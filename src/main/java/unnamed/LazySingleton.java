package unnamed;

/**
 * Holds one value that create builds on the first get; later gets return the same value.
 */
public abstract class LazySingleton<T> {
    private volatile T instance;

    protected abstract T create(Object... args);

    public final T get(Object... args) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    // args only matter for the first build; a null result makes the next get build
                    // again.
                    instance = create(args);
                }
            }
        }
        return instance;
    }
}
