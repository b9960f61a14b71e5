package unnamed;

/**
 * The parent field is notified about this node's job, not about the throwable it receives.
 */
final class ChildHandleNode extends JobNode implements ChildHandle {
    @NonNull2
    @Volatile
    public final ChildJob parent;

    public ChildHandleNode(@NonNull2 ChildJob parent) {
        this.parent = parent;
    }

    @Override // unnamed.ChildHandle
    public boolean childCancelled(@NonNull2 Throwable th) {
        // Delegates to this node's own job, not to the parent field.
        return getJob().childCancelled(th);
    }

    @Override // unnamed.ChildHandle
    public boolean getOnCancelling() {
        return true;
    }

    @Override // unnamed.ChildHandle
    @NonNull2
    public CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public void invoke(@Nullable2 Throwable th) {
        this.parent.parentCancelled(getJob());
    }
}
