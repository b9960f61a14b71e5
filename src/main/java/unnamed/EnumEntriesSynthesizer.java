package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EnumEntriesSynthesizer {

    /**
     * Tells whether enum entries can be synthesized.
     *
     * Returns {@code null} if the answer is unknown.
     */
    @Nullable
    Boolean canSynthesizeEnumEntries();

    /**
     * Use INSTANCE; the private constructor allows no other copies.
     */
    public static final class Default implements EnumEntriesSynthesizer {
        @NotNull
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        @Nullable
        public Boolean canSynthesizeEnumEntries() {
            // Always answers null, meaning unknown, never true or false.
            return null;
        }

    }
}
