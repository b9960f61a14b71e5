package unnamed;

/**
 * 恢复接口
 */
public interface Resumable {

    /**
     * 恢复
     */
    void onResume();

}
