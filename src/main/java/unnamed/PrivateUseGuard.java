/*
 * Holds two private static methods that ignore their argument and always throw
 * UnsupportedOperationException with the same message.
 */
package unnamed;

public final class PrivateUseGuard {

    private final static void throwPrivateUse(Object obj){
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    private final static void throwPrivateUseAlt(Object obj){
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
