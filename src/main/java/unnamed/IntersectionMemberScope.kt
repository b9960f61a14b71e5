/*
 * Wraps a chain of member scopes from several intersected types and thins its results so that each
 * overridable group keeps only its most specific members. Lookups go to the delegated scope first,
 * then callables are filtered with an identity selector.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * 多个类型交叉时的 MemberScope，同一可重写组中只保留最具体的成员
 */
class IntersectionMemberScope private constructor(debugName: String, scope: MemberScope) : DelegatingScope() {
    private val scope: MemberScope = scope
    private val debugName = debugName

    override fun getScope(): MemberScope {
        return scope
    }

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: Function1<Name, Boolean>): Collection<DeclarationDescriptor> {
        // Callables are split from other descriptors, because only callables form override groups.
        val contributedDescriptors = super.getContributedDescriptors(kindFilter, nameFilter)
        val functions = ArrayList<CallableDescriptor>()
        val filterList = ArrayList<DeclarationDescriptor>()
        for (contributedDescriptor in contributedDescriptors) {
            if (contributedDescriptor is CallableDescriptor)
                functions.add(contributedDescriptor)
            else
                filterList.add(contributedDescriptor)
        }
        // Non-callables such as classes are appended unfiltered after the reduced callables.
        return functions.selectMostSpecificInEachOverridableGroup({ it }).plus(filterList)
    }

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        val functions = super.getContributedFunctions(name, location)
        return functions.selectMostSpecificInEachOverridableGroup({ it })
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        val variables = super.getContributedVariables(name, location)
        return variables.selectMostSpecificInEachOverridableGroup({ it })
    }

    companion object {
        @JvmStatic
        fun create(message: String, types: Collection<TypeLike>): MemberScope {
            val collection = ArrayList<MemberScope>()
            for (type in types) {
                collection.add(type.memberScope)
            }
            val collection2 = listOfNonEmptyScopes(collection)
            val createOrSingle = ChainedMemberScope.createOrSingle(message, collection2)
            // With zero or one scope there is nothing to intersect, so the chained scope is
            // returned unwrapped and skips the filtering.
            return if (collection2.size <= 1) createOrSingle else IntersectionMemberScope(message, createOrSingle)
        }
    }

}
