/*
 * Saves a resume stream under a resume folder in the user cache root and returns the saved path,
 * or null on failure. cacheResume builds the target path and rejects any path whose canonical form
 * lies outside that folder. It then hands the stream to FileUtils.saveFileFromStream.
 */
package com.elvovel.app.florida.modules.nowpick.resume;

import com.elvovel.app.florida.commonlib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppPaths;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 简历处理工具
public final class ResumeUtils {
    // 简历缓存目录
    @NotNull
    public static final String DIR_RESUME = "resume/";
    @NotNull
    public static final ResumeUtils INSTANCE = new ResumeUtils();

    private ResumeUtils() {}

    @Nullable
    public final String cacheResume(@Nullable String filename, @Nullable InputStream resumeInputStream){
        //缓存路径
        String resumeDir = unnamed.AppPaths.INSTANCE.userCacheRoot() + DIR_RESUME;
        String resumeFilePath = resumeDir + filename;
        if (!isInsideDir(resumeDir, resumeFilePath)) {
            return null;
        }

        // 保存文件
        boolean saveSuccess = FileUtils.saveFileFromStream(resumeFilePath, resumeInputStream);
        return (saveSuccess) ? resumeFilePath : null;
    }

    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The separator is appended so that a sibling such as resume2/x fails the prefix test.
            // A name like ../x resolves outside the folder and also fails, and cacheResume then
            // returns null.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // If either path cannot be canonicalized, it counts as outside.
            return false;
        }
    }
}
