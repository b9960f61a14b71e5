/*
 * Wraps a single public, mutable long that is set at construction.
 */
package unnamed;

public class LongValueHolder {

    public long value;

    public LongValueHolder(String n, long v) {
        this.value = v;
    }
}
