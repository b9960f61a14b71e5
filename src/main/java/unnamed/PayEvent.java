package unnamed;

/** The result code of a WeChat payment. */
public class PayEvent {
    /**
     * This is final, so it is set once in the constructor and never changed.
     */
    private final int code;

    public PayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
