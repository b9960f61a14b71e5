package unnamed;
import org.jetbrains.annotations.Nullable;

/**
 * Receives the stages of one request; the error throwable may be null.
 */
public interface FetchCallback<T> {

    /**
     * 请求开始
     */
    void onReqStart();

    /**
     * 缓存拉取成功
     *
     * @param model 返回数据
     */
    void onCache(T model);

    /**
     * 数据请求成功
     *
     * @param model 返回数据
     */
    void onSuccess(T model);

    /**
     * 请求失败
     *
     * @param throwable 错误
     */
    void onError(@Nullable Throwable throwable);

    /**
     * 请求结束
     */
    void onFinish();
}
