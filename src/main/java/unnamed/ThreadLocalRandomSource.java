package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Random;

/**
 * A {@link RandomSource} implementation that is backed by a {@link ThreadLocal} instance of the {@link Random} class.
 */
public final class ThreadLocalRandomSource extends RandomSource {
    /**
     * Each thread gets its own Random, so threads never share or contend on one instance.
     */
    @NotNull
    private final ThreadLocalRandomHolder randomHolder = new ThreadLocalRandomHolder();

    @Override
    @NotNull
    public Random getImpl() {
        Random random = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
