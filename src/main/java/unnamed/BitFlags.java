/*
 * Holds an int bit set and reports whether every bit of a given mask is present.
 */
package unnamed;

public class BitFlags {
    private int flags;

    public BitFlags(int flags) {
        this.flags = flags;
    }

    public boolean isThisFlag(int flag) {
        return (flags & flag) == flag;
    }
}
