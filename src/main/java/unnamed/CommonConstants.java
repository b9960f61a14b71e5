package unnamed;

public final class CommonConstants {
    @NonNull2
    public static final String zeroValue = "0";
    public static final int limit = 15;
    @NonNull2
    public static final CommonConstants instance = new CommonConstants();

    /**
     * The private constructor leaves instance as the only object of this class.
     */
    private CommonConstants() {
    }
}
