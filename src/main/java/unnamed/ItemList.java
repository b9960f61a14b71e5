/*
 * Collection of MatchGroup items with indexed access that may return null.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;

public interface ItemList extends Collection<MatchGroup>, Container {
    @Nullable
    MatchGroup get(int index);
}
