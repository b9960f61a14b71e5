/*
 * Joins CallableMemberDescriptor and MemberDescriptorExtension into one interface with no members
 * of its own.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface ExtendedCallableMemberDescriptor extends CallableMemberDescriptor, MemberDescriptorExtension {

}
