package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks an event handling method.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    /**
     * Thread mode, defining which thread the subscriber will be invoked in.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * Higher priority subscribers will receive events before others with a lower priority. The default priority is 0.
     */
    int priority() default 0;

    /**
     * If true, delivers the most recent sticky event to this subscriber (if event available).
     */
    boolean sticky() default false;
}
