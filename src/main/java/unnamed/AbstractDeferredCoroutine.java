/*
 * Base for a coroutine that is at once its own job, the continuation that receives its body's
 * result, and the scope the body runs in. The constructor may link to a parent job taken from the
 * given context, then builds its own context with itself added. start hands the body to a
 * CoroutineStart mode, and when the body ends, resumeWith offers the result to the job machinery.
 * onCompletionInternal then routes the final state to onCompleted or onCompletedExceptionally,
 * which subclasses override.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@InternalApiMarker
public abstract class AbstractDeferredCoroutine<T> extends JobBase implements CoroutineJob, CoroutineContinuation<T>, CoroutineScopeOwner {
    @NotNull
    private final CoroutineContext context;

    /**
     * The parent is looked up in the incoming context before this coroutine is added to it. When
     * initParent is false, no parent link is made here.
     */
    public AbstractDeferredCoroutine(@NotNull CoroutineContext context, boolean initParent, boolean active) {
        super(active);
        if (initParent) {
            initParentJob(context.get(CoroutineJob.Key));
        }
        // Adding this as a context element replaces any job already in the incoming context, so
        // reading the job from getContext yields this coroutine.
        this.context = context.plus(this);
    }

    public static void getContext$annotations() {
    }

    @Override
    protected final void onCompletionInternal(@Nullable Object state) {
        // A state wrapped in ExceptionalCompletion goes to the failure hook with its cause and
        // handled flag. Any other state is cast to T without a check and passed as the value.
        if (state instanceof ExceptionalCompletion) {
            ExceptionalCompletion exceptionalCompletion = (ExceptionalCompletion)state;
            onCompletedExceptionally(exceptionalCompletion.cause, exceptionalCompletion.getHandled());
            return;
        }
        onCompleted((T) state);
    }

    /**
     * By default a state accepted by resumeWith is passed on to resumeWithState; subclasses may
     * override this.
     */
    protected void onStateResumed(@Nullable Object state) {
        resumeWithState(state);
    }

    protected void onCompletedExceptionally(@NotNull Throwable cause, boolean handled) {

    }

    @Override
    @NotNull
    protected String getCancellationMessage() {
        return ClassNames.getClassSimpleName(this) + " was cancelled";
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(@NotNull Throwable exception) {
        CoroutineExceptions.handleCoroutineException(this.context, exception);
    }

    @Override
    @NotNull
    public String nameString$kotlinx_coroutines_core() {
        // If the context has a coroutine name, the result is that name in double quotes, a colon,
        // then the base name string. With no name, only the base string is returned.
        String coroutineName = CoroutineNames.getCoroutineName(this.context);
        if (coroutineName == null) {
            return super.nameString$kotlinx_coroutines_core();
        }
        return "\"" + coroutineName + "\":" + super.nameString$kotlinx_coroutines_core();
    }

    protected void onCompleted(T value) {
    }

    @Override
    public final void resumeWith(@NotNull Object result) {
        // The result is converted to a completion state and offered once. If makeCompletingOnce
        // answers COMPLETING_RETRY, the call ends without invoking onStateResumed.
        Object state = makeCompletingOnce$kotlinx_coroutines_core(CompletionStates.toState(result));
        if (state == ContinuationState.COMPLETING_RETRY) {
            return;
        }
        onStateResumed(state);
    }

    /**
     * The start mode decides how block runs, with receiver as its receiver and this coroutine as
     * the continuation that gets its result.
     */
    public final <R> void start(@NotNull CoroutineStart start, R receiver, @NotNull CoroutineBlock<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> block) {
        start.invoke(block, receiver, this);
    }
}
