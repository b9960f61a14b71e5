package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Provides an empty implementation of AppMapProvider.
 *
 * This provider always returns an empty map.
 */
final class EmptyAppMapProvider implements AppMapProvider {
    @Override
    public final Map<Integer, com.bytedance.common.wschannel.app.a> getAppMap() {
        // Returns a shared immutable empty map, so callers cannot add entries to it.
        return Collections.emptyMap();
    }
}
