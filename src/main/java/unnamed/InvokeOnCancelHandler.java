/*
 * Adapts a Kotlin function into a cancel handler that passes the cause, possibly null, straight to
 * it; getOnCancelling reports false.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class InvokeOnCancelHandler extends CancelHandler {
    @NotNull
    private final Function1<Throwable, Unit> onCancellation;

    public InvokeOnCancelHandler(@NotNull Function1<? super Throwable, Unit> onCancellation) {
        // The unchecked cast holds because a function that accepts a supertype of Throwable
        // accepts any Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        this.onCancellation.invoke(cause);
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }
}
