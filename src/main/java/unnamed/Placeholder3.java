/*
 * Declares a final class with no members, so its instances carry no state and no behavior.
 */
package unnamed;

public final class Placeholder3 {
}
