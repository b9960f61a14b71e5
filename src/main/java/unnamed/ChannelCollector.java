/*
 * Adapts a flow collector to a send channel: each emitted value is passed to the channel's
 * suspending send, so collecting a flow with it drains the flow into the channel.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

@InternalCoroutinesApi
public final class ChannelCollector<T> implements FlowCollector<T> {

    @NonNull
    private final SendChannel<T> channel;

    public ChannelCollector(@NonNull SendChannel<? super T> sendChannel) {
        this.channel = (SendChannel<T>) sendChannel;
    }

    @Override
    @Nullable
    public Object emit(T t, @NonNull Continuation<? super Unit> continuation) {
        Object objSend = this.channel.send(t, continuation);
        // If send suspends, its marker is returned so the calling coroutine pauses; otherwise emit
        // completes at once with Unit.
        if (objSend == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objSend;
        }
        return Unit.INSTANCE;
    }
}
