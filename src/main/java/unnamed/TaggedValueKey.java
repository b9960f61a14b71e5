/*
 * Immutable key made of a kind, a descriptor and an optional payload.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedValueKey {
    public final int kind;
    public final KeyDescriptor descriptor;
    public final Object payload;

    public TaggedValueKey(int kind, KeyDescriptor desc, Object payload) {
        this.kind = kind;
        this.descriptor = desc;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaggedValueKey)) return false;

        TaggedValueKey that = (TaggedValueKey) o;

        if (this.kind != that.kind) return false;
        if (!this.descriptor.equals(that.descriptor)) return false;
        // Payloads match when both are null or each equals the other; a null on one side only
        // fails, as with null against "x".
        if (this.payload != null && !this.payload.equals(that.payload)) return false;
        return that.payload == null || that.payload.equals(this.payload);
    }

    @Override
    public int hashCode() {
        // The shift by 31 keeps only the lowest bit of the array hash, so hashes differ mainly by
        // kind; payload is left out.
        return (Arrays.hashCode(this.descriptor.data) << 31) + this.kind;
    }
}
