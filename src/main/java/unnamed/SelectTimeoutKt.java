/*
 * Registers a timeout clause with a select builder: onTimeout wraps the millisecond delay in a
 * TimeoutSelectClause and binds function1 to that clause.
 */
package unnamed;
import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class SelectTimeoutKt {

    @ExperimentalSelectApi
    public static final <R> void onTimeout(@NonNull SelectBuilder<? super R> selectBuilder, long timeMillis, @NonNull Function1<? super Continuation<? super R>, ? extends Object> function1) {
        selectBuilder.invoke(new TimeoutSelectClause(timeMillis).getSelectClause(), function1);
    }

    @ExperimentalSelectApi
    public static final <R> void onTimeout_8Mi8wO0(@NonNull SelectBuilder<? super R> selectBuilder, long timeout, @NonNull Function1<? super Continuation<? super R>, ? extends Object> function1) {
        // Converts the timeout to milliseconds through DelayKt before delegating, so both entry
        // points share one registration path.
        onTimeout(selectBuilder, DelayKt.toDelayMillis_LRDsOJo(timeout), function1);
    }
}
