/*
 * Immutable pair of an optional DecodedValue and a boolean flag; the one-argument constructor
 * leaves the result null.
 */
package unnamed;

final class DecodeOutcome {
    private final boolean flag;
    private final DecodedValue result;

    DecodeOutcome(boolean flag) {
        this(null, flag);
    }

    DecodedValue getResult() {
        return this.result;
    }

    boolean getFlag() {
        return this.flag;
    }

    DecodeOutcome(DecodedValue result, boolean flag) {
        this.flag = flag;
        this.result = result;
    }
}
