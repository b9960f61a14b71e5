/*
 * Declares a Named type that adds no members of its own.
 */
package unnamed;

public interface NamedItem extends Named {
}
