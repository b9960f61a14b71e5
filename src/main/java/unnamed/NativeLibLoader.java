/*
 * Loads native libraries by name, first through System.loadLibrary. If linking fails, it copies
 * the library out of the installed APK into a libso folder under the app's files directory and
 * loads that copy by path. Successfully loaded names go into a static list, so later calls return
 * true at once; failures are not recorded and are retried on the next call. loadLibrary is
 * synchronized, which also guards that list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibLoader {
    private static final String LIB_PREFIX = "libso";
    private static List<String> loadedLibraries = new ArrayList<>();

    private static File findLibraryFile(Context context, String libName) {
        // Maps the bare name to the platform file name; for example, foo becomes libfoo.so on
        // Android.
        String mapLibraryName = System.mapLibraryName(libName);
        File libDir = getOrCreateLibDir(context);
        if (libDir != null) {
            return new File(libDir, mapLibraryName);
        }
        return null;
    }

    private static File getOrCreateLibDir(Context context) {
        // Returns null without a context or files directory, which makes loadLibrary give up on
        // the fallback.
        if (context == null || context.getFilesDir() == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), LIB_PREFIX);
        if (!file.exists()) {
            FileUtils.mkdir(file.getAbsolutePath());
        }
        return file;
    }

    // Copies the library out of the APK into destFile; returns an error message, or null on success.
    private static String extractLibrary(Context context, String libName, File destFile) {
        ZipFile zipFile = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            zipFile = new ZipFile(new File(applicationInfo.sourceDir), ZipFile.OPEN_READ);
            String abi = Build.CPU_ABI;
            ZipEntry entry = zipFile.getEntry("lib/" + abi + "/" + System.mapLibraryName(libName));
            if (entry == null) {
                // retry with the part of the ABI name before the first '-'
                int dash = abi.indexOf('-');
                // For example, arm64-v8a becomes arm64. A name with no dash (index -1) or with a
                // leading dash keeps the whole ABI, which repeats the first lookup.
                String path = "lib/" + abi.substring(0, dash <= 0 ? abi.length() : dash) + "/"
                        + System.mapLibraryName(libName);
                entry = zipFile.getEntry(path);
                if (entry == null) {
                    return "Library entry not found:" + path;
                }
            }
            destFile.createNewFile();
            input = zipFile.getInputStream(entry);
            output = new FileOutputStream(destFile);
            byte[] buffer = new byte[16384];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            // 493 == 0755
            FileUtils.setPermissions(destFile.getAbsolutePath(), 493);
            return null;
        } catch (Throwable e) {
            // Any failure, including I/O errors, becomes the returned message. The finally block
            // closes the three resources in reverse order of opening.
            return e.getMessage();
        } finally {
            FileUtils.close(output);
            FileUtils.close(input);
            FileUtils.close(zipFile);
        }
    }

    public static synchronized boolean loadLibrary(Context context, String libName) {
        if (loadedLibraries.contains(libName)) {
            return true;
        }
        try {
            System.loadLibrary(libName);
            loadedLibraries.add(libName);
        } catch (UnsatisfiedLinkError e) {
            File libraryFile = findLibraryFile(context, libName);
            if (libraryFile == null) {
                return false;
            }
            if (libraryFile.exists()) {
                // Any existing copy is removed before extraction, so the file is rewritten from
                // the APK each time the fallback runs.
                libraryFile.delete();
            }
            String error = extractLibrary(context, libName, libraryFile);
            if (error != null) {
                // Logs the original link error message, with the extraction message in brackets
                // after it.
                Log.e("loadLibrary", e.getMessage() + "[" + error + "]");
                return false;
            }
            try {
                System.load(libraryFile.getAbsolutePath());
                loadedLibraries.add(libName);
            } catch (Throwable ignored) {
                return false;
            }
        } catch (Throwable ignored) {
            return false;
        }
        return true;
    }
}
