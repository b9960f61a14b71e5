/*
 * Holds three public mutable int fields and has no behaviour.
 */
package unnamed;

public final class Triple {
   public int     first;
   public int     second;
   public int     third;
};
