package unnamed;

/**
 * Holds one empty public static method; calling it does nothing.
 */
public final class ValueTimeMarkReadingAnnotations {
    
    public static void ValueTimeMarkReading$annotations() {
    }
}
