package unnamed;

import java.util.List;

/**
 * Flow2 that also exposes a list of cached values through getReplayCache.
 */
@OptInUsage(markerClass = {FlowApiMarker.class})
public interface ReplayFlow<T> extends Flow2<T> {
    @Override // unnamed.Flow2
    @Nullable2
    Object collect(@NonNull2 Emitter<? super T> emitter, @NonNull2 Continuation<?> continuation);

    @NonNull2
    List<T> getReplayCache();
}
