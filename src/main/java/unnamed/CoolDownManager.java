/*
 * Cool-down state: each enter schedules a delayed task on the CPU pool that moves the connection
 * controller to its resume state when it fires, and exit removes that task, so leaving earlier
 * cancels the move. The delay is 20 minutes while the background flag is set and 2 minutes
 * otherwise.
 */
package unnamed;

import sdk.connect.core.state.type.StateType;
import sdk.connect.core.thread.pool.ThreadPoolBiz;

/**
 * 冷却状态：进入时调度延时任务，到时让连接控制器切换状态
 */
public class CoolDownManager extends BaseLifecycleState {

    private static final long COOL_DOWN_BACKGROUND = 20 * 60 * 1000L; // 在后台20分钟
    private static final long COOL_DOWN_FOREGROUND = 2 * 60 * 1000L; // 在前台2分钟
    /**
     * Holds the task scheduled last, so exit removes that exact instance from the pool.
     */
    public DelayedTask coolDownTask;
    private final DelayedTask coolDownAction;
    public volatile boolean inBackground = false;

    public CoolDownManager(ConnectionController connectionController) {
        super(connectionController);
        // The delay read here is only the initial one; enter rebuilds the task with the delay
        // for the current background flag.
        coolDownTask = coolDownAction = new DelayedTask(getDelay(), 0L) {
            @Override
            public void run() {
                log("cool down task run, is back?: " + inBackground);
                // The transition runs while holding the controller's monitor.
                synchronized (connectionController) {
                    connectionController.transitionTo(connectionController.resumeState);
                }
            }
        };
    }

    public final long getDelay() {
        return inBackground ? COOL_DOWN_BACKGROUND : COOL_DOWN_FOREGROUND;
    }

    @Override
    public StateType getType() {
        return StateType.COOL_DOWN;
    }

    @Override
    public void enter(StateEvent event, boolean last) {
        super.enter(event, last);
        // A fresh wrapper is built on each entry so its delay follows the flag at that moment; a
        // later setInBackground call does not reschedule a task that is already pending.
        coolDownTask = new DelayedTask(getDelay(), 0L) {
            @Override
            public void run() {
                coolDownAction.run();
            }
        };
        ThreadPoolManager.get(ThreadPoolBiz.CPU).schedule(coolDownTask);
    }

    @Override
    public void exit() {
        super.exit();
        ThreadPoolManager.get(ThreadPoolBiz.CPU).remove(coolDownTask);
    }

    @Override
    public void setInBackground(boolean flag) {
        super.setInBackground(flag);
        inBackground = flag;
    }
}
