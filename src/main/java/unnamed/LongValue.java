/*
 * Mutable box for one long; only the last constructor argument is stored.
 */
package unnamed;

public class LongValue {
    public long value;

    public LongValue(boolean z, boolean z2, boolean z3, long j) {
        this.value = j;
    }
}
