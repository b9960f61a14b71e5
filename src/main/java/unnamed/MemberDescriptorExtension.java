package unnamed;

/** Marker mixed into ExtendedCallableMemberDescriptor; adds no members. */
public interface MemberDescriptorExtension {
}
