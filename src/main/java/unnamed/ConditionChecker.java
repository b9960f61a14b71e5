/*
 * Static predicate over a condition and a scope declaration; it returns false for every input.
 */
package unnamed;

public final class ConditionChecker {
    public static boolean matches(Condition condition, ScopeDeclaration scopeDeclaration) {
        return false;
    }
}
