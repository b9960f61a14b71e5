/*
 * Supplies a collection of callable members, declared as never null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;

public interface MembersProvider
{
    @NotNull
    Collection<CallableMember<?>> getMembers();
}
