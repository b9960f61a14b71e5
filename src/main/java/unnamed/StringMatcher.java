/*
 * Single-method predicate that reports whether a given string matches.
 */
package unnamed;

public interface StringMatcher {
    boolean matches(String str);
}
