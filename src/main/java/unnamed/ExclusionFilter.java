package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Accepts values that are not contained in the given set.
 */
public class ExclusionFilter extends StringSetFilter {

    public ExclusionFilter(HashSet<String> set, HashMap<String, HashSet<String>> map) {
        super(set, map);
    }

    /**
     * Checks against the inherited items set.
     */
    @Override
    public boolean isNotContained(String apk) {
        return !items.contains(apk);
    }

    /**
     * Checks only the given set, ignoring the inherited items and map.
     */
    @Override
    public boolean isNotContained(HashSet<String> set, String apk) {
        return !set.contains(apk);
    }
}
