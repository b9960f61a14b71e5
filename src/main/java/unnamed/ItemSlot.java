/*
 * Mutable holder pairing an int count with a SlotEntry, both public and starting at 0 and null.
 */
package unnamed;

public class ItemSlot {
    public int count;
    public SlotEntry data;
}
