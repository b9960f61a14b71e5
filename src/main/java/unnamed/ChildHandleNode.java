/*
 * Job node that ties the job returned by getJob to the ChildJob stored in parent. A cancellation
 * reported through childCancelled goes to getJob's childCancelled, and getParent hands back that
 * same job. Invoking the node tells parent through parentCancelled, passing getJob.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ChildHandleNode extends JobNode implements ChildHandle {
    @NotNull
    @Volatile
    public final ChildJob parent;

    public ChildHandleNode(@NotNull ChildJob parent) {
        this.parent = parent;
    }

    @Override // unnamed.ChildHandle
    public boolean childCancelled(@NotNull Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override // unnamed.ChildHandle
    public boolean getOnCancelling() {
        return true;
    }

    @Override // unnamed.ChildHandle
    @NotNull
    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public void invoke(@Nullable Throwable th) {
        this.parent.parentCancelled(getJob());
    }
}
