package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

@InternalApi
public final class ChannelCollector<T> implements Emitter<T> {

    @NonNull
    private final OutChannel<T> channel;

    public ChannelCollector(@NonNull OutChannel<? super T> sendChannel) {
        // Unchecked narrowing; only T values are sent, which a channel of a supertype accepts.
        this.channel = (OutChannel<T>) sendChannel;
    }

    @Override
    @Nullable
    public Object emit(T t, @NonNull SuspendContinuation<? super UnitValue> continuation) {
        Object objSend = this.channel.send(t, continuation);
        // Passing the marker up suspends emit until send resumes.
        if (objSend == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objSend;
        }
        return UnitValue.INSTANCE;
    }
}
