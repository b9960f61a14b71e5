/*
 * Flow2 whose collect suspends through a continuation and that also exposes a list of replayed
 * values. Using it requires opting in to FlowApiMarker.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

import java.util.List;

@OptInUsage(markerClass = {FlowApiMarker.class})
public interface ReplayFlow<T> extends Flow2<T> {
    @Override // unnamed.Flow2
    @Nullable
    Object collect(@NotNull Emitter<? super T> emitter, @NotNull Continuation<?> continuation);

    @NotNull
    List<T> getReplayCache();
}
