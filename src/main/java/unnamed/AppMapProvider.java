package unnamed;

import java.util.Map;

/**
 * Gives the websocket apps by id; EmptyAppMapProvider gives none.
 */
public interface AppMapProvider {
    /**
     * Keyed by the app id; an implementation with no apps returns an empty map.
     */
    Map<Integer, com.bytedance.common.wschannel.app.a> getAppMap();
}
