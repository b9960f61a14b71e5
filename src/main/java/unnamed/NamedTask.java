/*
 * Runnable that also exposes a name and a task result.
 */
package unnamed;

public interface NamedTask extends Runnable {
    String getName();

    startup.flow.core.task.result.TaskResult getResult();
}
