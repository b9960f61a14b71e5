/*
 * Callback that receives a single success or failure flag.
 */
package unnamed;

/**
 * 描述布尔结果的基本回调
 */
public interface BooleanCallback {

    void getIt(boolean isSuccess);

}
