package unnamed;

public interface EnumEntriesSynthesizer {

    /**
     * Tells whether enum entries can be synthesized.
     *
     * Returns {@code null} if the answer is unknown.
     */
    @Nullable2
    Boolean canSynthesizeEnumEntries();

    /**
     * Use INSTANCE; the private constructor allows no other copies.
     */
    public static final class Default implements EnumEntriesSynthesizer {
        @NonNull2
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        @Nullable2
        public Boolean canSynthesizeEnumEntries() {
            // Always answers null, meaning unknown, never true or false.
            return null;
        }

    }
}
