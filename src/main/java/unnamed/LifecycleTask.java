/*
 * Delayed task that adds the core module to the registry once, then registers a lifecycle observer
 * if the APM switch is on.
 */
package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

public class LifecycleTask extends DelayedTask {

    public LifecycleTask(long delay) {
        super(delay);
    }

    @Override
    public void run() {
        if (!ProcessorRegistry.registry.contains(ModuleType.CORE)) {
            ProcessorRegistry.registry.add(ModuleType.CORE);
        }

        // lifecycle observer
        if (ApmSwitch.isEnabled()) {
            ActivityLifeObserver.getInstance().register(new ApmLifecycleObserver());
        }
    }
}
