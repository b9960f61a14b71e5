/*
 * Source of string key-value parameters, returned as a map on demand.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {

    Map<String, String> getParams();
}
