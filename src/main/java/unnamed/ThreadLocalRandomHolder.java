/*
 * Gives each thread its own Random, made on that thread's first get().
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomHolder extends ThreadLocal<Random> {
    ThreadLocalRandomHolder() {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
