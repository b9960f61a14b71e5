package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对Flow结果进行调用
 */
public interface FlowListener {

    /**
     * flow已经运行结束，并且得到一个非拦截的结果
     */
    void onContinue(@NotNull Supplement request);

    /**
     * flow执行结束得到一个拦截的结果
     */
    void onInterrupt(@NotNull Supplement request, @Nullable Throwable error);

}
