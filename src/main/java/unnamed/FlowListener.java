package unnamed;

/**
 * 对Flow结果进行调用
 */
public interface FlowListener {

    /**
     * flow已经运行结束，并且得到一个非拦截的结果
     */
    void onContinue(@NonNull2 NavigationRequest request);

    /**
     * flow执行结束得到一个拦截的结果
     */
    void onInterrupt(@NonNull2 NavigationRequest request, @Nullable2 Throwable error);

}
