package unnamed;

/**
 * Options to customize type parameters inference behavior
 *
 * @property leaveNonTypeParameterTypes Specifies if non-type-parameter types should be fixed to the results of inference
 * @property intersectUpperBounds       Specifies if additional upper bounds for type parameters that are type parameters of top-level call should
 *                                      be collected from upper-bounds of other type parameters.
 */
public final class InferenceOptions {
    private final boolean leaveNonTypeParameterTypes;
    private final boolean intersectUpperBounds;

    public InferenceOptions(
            boolean leaveNonTypeParameterTypes,
            boolean intersectUpperBounds
    ) {
        this.leaveNonTypeParameterTypes = leaveNonTypeParameterTypes;
        this.intersectUpperBounds = intersectUpperBounds;
    }

    public final boolean getIntersectUpperBounds() {
        return intersectUpperBounds;
    }

    public final boolean getLeaveNonTypeParameterTypes() {
        return leaveNonTypeParameterTypes;
    }
}
