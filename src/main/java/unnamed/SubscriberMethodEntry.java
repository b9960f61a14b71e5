/*
 * Holds one subscriber method's name, event type, thread mode, priority and sticky flag in final
 * package-visible fields.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodEntry {
    final String methodName; //方法名
    final ThreadMode threadMode;
    final Class<?> eventType; //发送的事件类型
    final int priority; //优先级
    final boolean sticky; //粘性

    /**
     * Argument order differs from field order: the event type comes before the thread mode.
     */
    public SubscriberMethodEntry(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Defaults to ThreadMode.POSTING, priority 0 and non-sticky.
     */
    public SubscriberMethodEntry(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    /**
     * Keeps the given thread mode, with priority 0 and non-sticky.
     */
    public SubscriberMethodEntry(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }

}
