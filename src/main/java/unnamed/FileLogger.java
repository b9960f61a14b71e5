/*
 * Writes log lines to a file in logDir, each made of logPrefix followed by the comma-joined
 * entries, once configure has set the directory, file name and prefix. Writes are dropped until
 * both the file name and the prefix are non-empty. Every writing method is synchronized on the
 * class, and the nested block re-enters the same monitor, so lines never interleave.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class FileLogger {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";

    /**
     * Must run before logging has any effect, since writeLog checks the name and prefix set here.
     */
    public static synchronized void configure(String logDirectory, String fileName, String prefix) {
        synchronized (FileLogger.class) {
            logDir = logDirectory;
            logFileName = fileName;
            logPrefix = prefix;
        }
    }

    public static synchronized void log(String log) {
        synchronized (FileLogger.class) {
            List<String> logs = new ArrayList<>();
            logs.add(log);
            writeLog(logs);
        }
    }

    public static synchronized void logThrowable(Throwable t) {
        synchronized (FileLogger.class) {
            List<String> logs = new ArrayList<>();
            logs.add(stackTraceToString(t));
            writeLog(logs);
        }
    }

    /**
     * Returns an empty string for a null throwable instead of throwing.
     */
    public static String stackTraceToString(Throwable exception) {
        if (exception != null) {
            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            return errors.toString();
        }
        return "";
    }

    public static synchronized void writeLog(List<String> logs) {
        synchronized (FileLogger.class) {
            if (!android.text.TextUtils.isEmpty(logFileName) && !android.text.TextUtils.isEmpty(logPrefix)) {
                // For example, prefix "P" and logs ["a", "b"] produce the line "P, a, b" followed
                // by a newline.
                StringBuffer allLogs = new StringBuffer();
                allLogs.append(logPrefix);
                for (String log : logs) {
                    allLogs.append(", " + log);
                }
                allLogs.append("\n");
                try {
                    File path = new File(logDir);
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    File logFile = new File(logDir, logFileName);
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }
                    long fileSize = logFile.length();
                    // logSize counts characters rather than encoded bytes, so the limit is
                    // approximate for non-ASCII text.
                    long logSize = (long) allLogs.length();
                    // Append while the file stays within 51200 bytes, otherwise overwrite it
                    Writer writer = fileSize + logSize <= 51200 ? new FileWriter(logFile, true) : new FileWriter(logFile);
                    writer.write(allLogs.toString());
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
