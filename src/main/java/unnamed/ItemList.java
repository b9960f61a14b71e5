package unnamed;

import java.util.Collection;

public interface ItemList extends Collection<MatchGroup>, Container {
    /**
     * May return null for an index, as the annotation allows.
     */
    @Nullable2
    MatchGroup get(int index);
}
