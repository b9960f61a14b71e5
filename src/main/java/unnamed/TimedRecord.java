/*
 * Mutable key, length and timestamp fields; only the timestamp is set at construction.
 */
package unnamed;

public class TimedRecord {
    public String key;
    public long length;
    public long timestamp;

    public TimedRecord(long ts) {
        this.timestamp = ts;
    }
}
