package unnamed;

/**
 * 处理失败的情况
 */
public interface FailureCallback {
    /**
     * 在失败时回调
     *
     * @param e 失败异常
     */
    void onFailure(Exception e);
}
