/*
 * Single-method interface that receives a non-null HashMap of string keys to string paths from its
 * caller.
 */
package unnamed;

import java.util.HashMap;

public interface PathCollector {
    void getAllPath(@androidx.annotation.NonNull HashMap<String, String> paths);
}
