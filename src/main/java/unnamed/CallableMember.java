package unnamed;

/** A callable member of type T; MembersProvider lists them, no member is used. */
public interface CallableMember<T> {
}
