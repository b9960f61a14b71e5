/*
 * Idle state of the connection lifecycle: any state change makes the shared controller try to
 * connect, and a foreground or background switch moves the controller straight into its connecting
 * state.
 */
package unnamed;

/**
 * idle, 空闲状态
 */
public class IdleState extends BaseLifecycleState {


    public IdleState(ConnectionController connectionController) {
        super(connectionController);
    }

    /**
     * 状态改变时，idle 下尝试连接
     */
    @Override
    public void onStateChanged(ConnectionState connectionState, boolean isNetworkChanged) {
        super.onStateChanged(connectionState, isNetworkChanged);
        connectionController.connect();

    }

    @Override
    public sdk.channel.connection.state.model.StateType getState() {
        return sdk.channel.connection.state.model.StateType.IDLE;
    }

    @Override
    public void onEnter() {
        super.onEnter();
    }

    /**
     * 生命周期改变时，更改状态为连接中
     * @param isBack 是否切到后台
     */
    @Override
    public void onBackgroundChanged(boolean isBack) {
        super.onBackgroundChanged(isBack);
        log("life cycle change when state is idle, lifecycle change to back?: " + isBack);
        synchronized (connectionController) {
            // The transition runs while holding the controller's monitor, so it cannot interleave
            // with other blocks synchronized on the same controller.
            connectionController.changeState(connectionController.connectingState);
        }

    }
}
