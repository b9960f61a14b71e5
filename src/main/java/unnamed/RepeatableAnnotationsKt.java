/*
 * Holds one empty static method that carries a SinceKotlin annotation.
 */
package unnamed;

public final class RepeatableAnnotationsKt {
    @kotlin.SinceKotlin(
            version = "1.6"
    )
    public static void JvmRepeatable$annotations() {
    }
}
