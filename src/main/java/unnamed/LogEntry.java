package unnamed;

/**
 * One log record of a LogFile, kept as the bytes read from the file.
 */
public class LogEntry {
    /**
     * Holds the caller's array itself; changing that array changes this entry.
     */
    public final byte[] data;

    public LogEntry(byte[] data) {
        this.data = data;
    }
}
