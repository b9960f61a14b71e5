/*
 * Mutable record of a slot's name and index, with priority defaulting to -1.
 */
package unnamed;

public class SlotEntry {
  public int index;
  public String name;
  public int priority = -1;

  public SlotEntry(String name, int index) {
    this.name = name;
    this.index = index;
  }
}
