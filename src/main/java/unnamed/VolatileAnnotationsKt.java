/*
 * Holds an empty static method whose only content is a SinceKotlin annotation.
 */
package unnamed;

public final class VolatileAnnotationsKt {
   @kotlin.SinceKotlin(version = "1.9")
   public static void Volatile$annotations() {
   }
}
