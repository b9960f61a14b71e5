/*
 * Holds one shared zero-length Task array, created once at class load.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Tasks {
    @NotNull
    @ExposedField
    public static final Task<TaskResult> EMPTY_TASKS[];

    static 
    {
        EMPTY_TASKS = new Task[0];
    }
}
