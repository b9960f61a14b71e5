/*
 * Defines a callback that receives class descriptors, plus a singleton reporter that ignores each
 * descriptor once the Kotlin null check on it has passed.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface ClassReporter {
    void reportClass(@NotNull ClassDescriptor classDescriptor);

    final class NoOpClassReporter implements ClassReporter {
        @NotNull
        public static final NoOpClassReporter INSTANCE = new NoOpClassReporter();

        /**
         * The private constructor leaves INSTANCE as the only instance.
         */
        private NoOpClassReporter() {
        }

        @Override
        public void reportClass(@NotNull ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        }
    }
}
