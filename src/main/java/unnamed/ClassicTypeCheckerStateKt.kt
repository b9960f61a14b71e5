/*
 * Creates a TypeCheckerState, filling the type system context, preparator and refiner with
 * defaults when they are not given.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

public fun createClassicTypeCheckerState(
    isErrorTypeEqualsToAnything: Boolean,
    allowedTypeVariable: Boolean = true,
    typeSystemContext: TypeSystemContext = IncorporationConstraintSimplifier.SafeSubstitutionSubtypingAndEqualityChecker,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default
): TypeCheckerState = TypeCheckerState(
    isErrorTypeEqualsToAnything,
    allowedTypeVariable,
    true,
    typeSystemContext,
    kotlinTypePreparator,
    kotlinTypeRefiner
)
