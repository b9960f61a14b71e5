/*
 * A Jackson symbol Name that matches only a name encoded as a single int quad equal to
 * expectedValue.
 */
package unnamed;
import com.fasterxml.jackson.core.sym.Name;

public final class NameToken extends Name {
   private final int expectedValue;
   private static final NameToken EMPTY = new NameToken("", 0, 0);

   NameToken(String name, int separator, int expectedValue) {
      super(name, separator);
      this.expectedValue = expectedValue;
   }

   public static NameToken getEmptyName() {
      return EMPTY;
   }

   @Override
   public boolean equals(int token0) {
      return token0 == this.expectedValue;
   }

   @Override
   public boolean equals(int token0, int token1) {
      // Two quads match only as (expectedValue, 0), with a zero second quad.
      return token0 == this.expectedValue && token1 == 0;
   }

   @Override
   public boolean equals(int token0, int token1, int token2) {
      // Three quads never match.
      return false;
   }

   @Override
   public boolean equals(int[] tokens, int numTokens) {
      // numTokens must be exactly 1. tokens[0] is read only after that check passes.
      return numTokens == 1 && tokens[0] == this.expectedValue;
   }
}
