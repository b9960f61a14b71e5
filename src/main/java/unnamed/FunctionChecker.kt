/*
 * Decides whether a function descriptor falls under this checker, then validates it. A descriptor
 * can be matched by one exact name, by a regex over its name string, or by a list of names. Each
 * public constructor sets exactly one of these filters and leaves the other two null. isApplicable
 * tests the filter, and checkAll runs the checks and wraps the first error message in
 * CheckResult.Invalid.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class FunctionChecker private constructor(
    private val nameFilter: Name?,
    private val regexFilter: Regex?,
    private val nameListFilter: Collection<Name>?,
    private val additionalChecks: (FunctionDescriptor) -> String?,
    private vararg val checks: FunctionCheck
) {
    /**
     * Checks run in the order given and stop at the first non-null message. additionalChecks runs
     * only after every vararg check has passed.
     */
    fun checkAll(functionDescriptor: FunctionDescriptor): CheckResult {
        for (check in checks) {
            val error = check(functionDescriptor)

            if (error != null) {
                return CheckResult.Invalid(error)
            }
        }

        val error = additionalChecks(functionDescriptor)

        if (error != null) {
            return CheckResult.Invalid(error)
        }

        return CheckResult.Valid
    }

    /**
     * A null filter is skipped, so only the single filter set by the constructor decides the
     * result.
     */
    fun isApplicable(functionDescriptor: FunctionDescriptor): Boolean {
        if (nameFilter != null && functionDescriptor.name != nameFilter) {
            return false
        }

        // Regex.matches needs the whole name to match. For example, "get" does not match the name
        // "getValue".
        if (regexFilter != null && !regexFilter.matches(functionDescriptor.name.asString())) {
            return false
        }

        if (nameListFilter != null && functionDescriptor.name !in nameListFilter) {
            return false
        }

        return true
    }

    /** Simple matching by name. */
    constructor(
        name: Name,
        vararg checks: FunctionCheck,
        additionalChecks: (FunctionDescriptor) -> String? = { null }
    ) : this(name, null, null, additionalChecks, *checks)

    /** Matching by regexp. */
    constructor(
        regex: Regex,
        vararg checks: FunctionCheck,
        additionalChecks: (FunctionDescriptor) -> String? = { null }
    ) : this(null, regex, null, additionalChecks, *checks)

    /** Matching by list of names. */
    constructor(
        nameList: Collection<Name>,
        vararg checks: FunctionCheck,
        additionalChecks: (FunctionDescriptor) -> String? = { null }
    ) : this(null, null, nameList, additionalChecks, *checks)
}
