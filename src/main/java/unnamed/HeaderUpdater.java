/*
 * Callback that receives a JSON header object to update.
 */
package unnamed;

import org.json.JSONObject;

public interface HeaderUpdater {
    void updateHeader(JSONObject header);
}
