/*
 * Sends work to a WorkManager TaskExecutor's serial executor, either directly as a Runnable or
 * wrapped as a coroutine dispatcher.
 */
package unnamed;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class TaskExecutorUtils {

    public static void executeSerial(TaskExecutor taskExecutor, @NonNull Runnable runnable) {
        taskExecutor.getSerialTaskExecutor().execute(runnable);
    }

    @NonNull
    public static CoroutineDispatcher asCoroutineDispatcher(TaskExecutor taskExecutor) {
        return ExecutorsKt.from(taskExecutor.getSerialTaskExecutor());
    }
}
