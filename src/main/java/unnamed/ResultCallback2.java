package unnamed;

/**
 * A single-method callback, where T is the type of the delivered result.
 */
public interface ResultCallback2<T> {
    /**
     * @param result 返回的结果
     */
    void onResult(T result);
}
