/*
 * Moves downloaded video files once from the old download directory into a "/polyv" folder under
 * FileRootProvider.fileRoot(), guarded by a persisted flag. movingAllVideoFile lists the old
 * directory's top-level entries and copies or renames each one on an IO coroutine through
 * copyFolderOrFile and copyFile. After each entry it posts a percentage to processPercent, then
 * sets the flag on the Main dispatcher. deleteDirectory recursively removes a directory through
 * deleteSingleFile and clears that flag, so a later movingAllVideoFile call will migrate again.
 */
package com.elvovel.app.florida.utils

import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.trace.Gio
import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FileRootProvider

/**
 * 移动视频文件管理类
 */
object VideoFileMovingManager : ViewModel() {

    /**
     * Posted from the IO thread: 100 at once for an empty old directory, otherwise (index + 1) *
     * 100 / size after each entry, so 3 entries give 33, 66, 100.
     */
    var processPercent: MutableLiveData<Int> = MutableLiveData()

    private val oldDownLoadFile: File = File(Constant.DOWNLOAD_DIR)

    private val oldDownloadPath:String = Constant.DOWNLOAD_DIR

    private val newDownLoadFile: File = File(FileRootProvider.fileRoot())

    private val newDownloadPath= FileRootProvider.fileRoot()

    const val IS_FINISH_MIGRATE_KEY = "is_finish_migrate_key"

    const val POLYV_STRING = "/polyv"

    interface MovingTimeListener {
        fun beforeMoving()

        fun startMoving()

        fun onMoving()

        fun finishMoving()
    }

    /**
     * On API 26+ the source stays in place, and Files.copy without REPLACE_EXISTING throws
     * FileAlreadyExistsException if the target exists; below 26 the source is renamed away and the
     * boolean result is ignored.
     */
    private fun copyFile(source: File, target: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PalLog.printD("FilePath newPathIs?", target.path)
            PalLog.printD("FilePath oldPathIs?", source.path)
            Files.copy(source.toPath(), target.toPath())
        } else {
            source.renameTo(target)
        }
    }

    /**
     * Each recursive call catches its own exceptions, so one failed child is printed and its
     * siblings are still processed; a directory whose listing is null is created empty.
     */
    private fun copyFolderOrFile(oldFile: File, newFile: File) {
        try {
            if (oldFile.isDirectory()) {
                newFile.mkdirs() //新文件夹
                val folderFiles: Array<File> = oldFile.listFiles() ?: return
                for (folderFile in folderFiles) {
                    copyFolderOrFile(folderFile, File(newFile, folderFile.name))
                }
            } else {
                copyFile(oldFile, newFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 删除单个文件
     * @param filePath String 被删除文件的文件名
     * @return Boolean 文件删除成功返回true，否则返回false
     */
    fun deleteSingleFile(filePath: String): Boolean {
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            return if (file.delete()) {
                Log.e(
                    "--deleteSingleFile--",
                    "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！"
                )
                true
            } else {
                Log.e(
                    "--deleteSingleFile--",
                    "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "失败！"
                )
                false
            }
        } else {
            Log.e("--deleteSingleFile--", "删除单个文件失败：" + filePath + "不存在")
            return false
        }
    }

    /**
     * 删除目录及其内容，并重置迁移完成标记
     */
    fun deleteDirectory(filePathParam: String): Boolean {
        // The flag is reset before any checks, so it is cleared even when false is returned, and
        // again by every recursive call.
        SPUtils.putData(IS_FINISH_MIGRATE_KEY, false)

        val filePath: String = if (!filePathParam.endsWith(File.separator)) {
            filePathParam + File.separator
        } else {
            filePathParam
        }
        val dirFile = File(filePath)
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false
        }
        //删除文件夹下的所有文件(包括子目录)
        val files: Array<File>? = dirFile.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isFile()) {
                    //删除子文件
                    deleteSingleFile(file.absolutePath)
                } else if (file.isDirectory()) {
                    //删除子目录
                    deleteDirectory(file.absolutePath)
                }
            }
        }
        //删除当前目录
        dirFile.delete()
        // Returns true whenever the directory existed, whatever the individual delete results
        // were.
        return true
    }

    fun movingAllVideoFile() {
        // If the old directory is missing or the flag is already true, nothing runs and
        // processPercent is never posted.
        if (oldDownLoadFile.exists()) {
            Log.d("hasFinish?", SPUtils.getBoolean(IS_FINISH_MIGRATE_KEY,false).toString())
            if (!SPUtils.getBoolean(IS_FINISH_MIGRATE_KEY,false)) {
                Gio.track("videoMigrateState", hashMapOf("migrate_state" to "start"))

                // Listed on the calling thread; a null result posts no progress but still marks
                // the migration finished.
                val list = oldDownLoadFile.listFiles()
                viewModelScope.launch(Dispatchers.IO) {
                    if (list?.isEmpty() == true) {
                        processPercent.postValue((1 * 100) / 1)
                    }
                    // The new path keeps the part after the old root: with old root "/a/dl" and
                    // entry "/a/dl/v1", substring gives "/v1" and the target becomes
                    // "<root>/polyv/v1".
                    list?.forEachIndexed { index, simulationVideoFile ->
                        //将polyv disk应用的位置 相对路径显示
                        val newFile =
                            File(
                                "${newDownloadPath}${POLYV_STRING}${
                                    simulationVideoFile.path.substring(
                                        oldDownloadPath.length,
                                        simulationVideoFile.path.length
                                    )
                                }"
                            )
                        Log.d("newFile",newDownloadPath)
                            // Creates "<root>/polyv" so that both the copy and the rename have an
                            // existing parent directory.
                            if (!newFile.exists()) {
                            newFile.parentFile?.mkdirs()
                        }
                        // Below API 26 each whole top-level entry is renamed in one step instead
                        // of being copied recursively.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                //文件和新文件夹
                                copyFolderOrFile(simulationVideoFile, newFile)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        } else {
                            simulationVideoFile.renameTo(newFile)
                        }
                        processPercent.postValue(((index + 1) * 100) / list.size)
                    }

                    // Runs after every entry has been attempted, so the flag is set to true even
                    // if some copies failed.
                    withContext(Dispatchers.Main) {
                        Log.d("hasFinish?", true.toString())
                        SPUtils.putData(IS_FINISH_MIGRATE_KEY,true)
                        //埋点统计
                        Gio.track("videoMigrateState", hashMapOf("migrate_state" to "finish"))
                    }

                }
            }
        }
    }
}
