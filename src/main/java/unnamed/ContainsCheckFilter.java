/*
 * Filter subclass whose two exclusion checks are plain set membership: an event is excluded when
 * the inherited allowedEvents set contains it, and a key when the given set contains it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class ContainsCheckFilter extends ParamFilter {
    public ContainsCheckFilter(HashSet<String> hashSet, HashMap<String, HashSet<String>> hashMap) {
        super(hashSet, hashMap);
    }

    @Override
    public boolean isExcludedEvent(String str) {
        return this.allowedEvents.contains(str);
    }

    @Override
    public boolean isExcludedKey(HashSet<String> hashSet, String str) {
        return hashSet.contains(str);
    }
}
