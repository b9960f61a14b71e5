/*
 * Receives a string value, optionally with a flag, an Item, or two flags.
 */
package unnamed;

public interface ValueSink {
    void setValue(String value);
    void setValueWithFlag(String value, boolean flag);
    void setItem(Item item);
    void setFlags(boolean a, boolean b);
}
