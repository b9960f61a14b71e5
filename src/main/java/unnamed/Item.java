package unnamed;

/** What ValueSink.setItem takes; its callers use no members. */
public interface Item {
}
