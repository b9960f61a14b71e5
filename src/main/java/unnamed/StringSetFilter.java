package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A filter over a set of strings and a map of named string sets; subclasses decide what passes.
 */
public abstract class StringSetFilter {
    /**
     * Both collections are held as passed, not copied, so later changes by the caller show up
     * here.
     */
    protected final HashSet<String> items;
    protected final HashMap<String, HashSet<String>> sets;

    public StringSetFilter(HashSet<String> items, HashMap<String, HashSet<String>> sets) {
        this.items = items;
        this.sets = sets;
    }

    /**
     * Returns true when the value does not pass. Subclasses decide what contained means.
     */
    public abstract boolean isNotContained(String value);

    public abstract boolean isNotContained(HashSet<String> set, String value);
}
