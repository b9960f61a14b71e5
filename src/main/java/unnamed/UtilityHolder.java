/*
 * A final HolderBase subclass that outside code cannot instantiate.
 */
package unnamed;

public final class UtilityHolder extends HolderBase {
   private UtilityHolder() {
   }
}
