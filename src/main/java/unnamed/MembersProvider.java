package unnamed;

import java.util.Collection;

/**
 * Supplies callable members; the returned collection is declared non-null.
 */
public interface MembersProvider
{
    @NonNull2
    Collection<CallableMember<?>> getMembers();
}
