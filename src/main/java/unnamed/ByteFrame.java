/*
 * Abstract frame pairing a type byte with a data payload; subclasses define dispatch.
 */
package unnamed;

public abstract class ByteFrame {
    public byte type;
    public byte[] data;

    public abstract void dispatch();
}
