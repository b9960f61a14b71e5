/*
 * Parses a binary log file into its header values and a list of LogEntry records. When the data
 * does not fit the expected layout, parse returns null instead of throwing. The file field is not
 * filled by parse and only appears in toString.
 */
package unnamed;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class LogFile {
    private static final int VERSION = 0x0822;

    // 起始 ID
    public long startId;
    // 文件babyLog 数量
    public int totalCount;
    // 文件字节总大小
    public int totalBytes;
    // 文件对应 babyLog
    public List<LogEntry> logList;

    // 关联日志文件
    public File file;


    public LogFile(long startId, int totalCount, int totalBytes, List<LogEntry> logList) {
        this.startId = startId;
        this.totalCount = totalCount;
        this.totalBytes = totalBytes;
        this.logList = logList;
    }

    /**
     * 解析文件 byte[] 到 LogFile
     */
    public static LogFile parse(ByteBuffer buffer) {
        // Layout read in the buffer's byte order: short version, long startId, int totalCount, int
        // totalBytes, then totalCount records, each made of an int length followed by that many
        // bytes.
        try {
            int version = buffer.getShort();
            if (version != VERSION) {
                return null;
            }
            long startId = buffer.getLong();
            int totalCount = buffer.getInt();
            int totalBytes = buffer.getInt();
            List<LogEntry> logList = new ArrayList<>();
            int bytesCount = 0;
            for (int i = 0; i < totalCount; i++) {
                int babyLogBytes = buffer.getInt();
                bytesCount += babyLogBytes;
                // The running sum of record lengths may not exceed totalBytes. With totalBytes 10
                // and records of 4 and 7 bytes, the sum of 11 rejects the file.
                if (bytesCount > totalBytes) {
                    return null;
                }

                byte[] logData = new byte[babyLogBytes];
                buffer.get(logData);
                logList.add(new LogEntry(logData));
            }
            return new LogFile(startId, totalCount, totalBytes, logList);
        } catch (Throwable e) {
        }
        // Reached for any throwable, such as too few bytes left or a negative record length.
        return null;
    }

    @Override
    public String toString() {
        return "LogFile{" +
                "startID=" + startId +
                ", totalCount=" + totalCount +
                ", totalBytes=" + totalBytes +
                ", source=" + file +
                ", logList=" + logList +
                '}';
    }
}
