/*
 * Keeps a record of which app version codes each event call-stack hash has been seen under, held
 * in an in-memory map that is loaded from, and written back to, the global database. A new record
 * is first uploaded as a trackSourceStackUpload event unless the build is debuggable, and is then
 * inserted. A known hash gets the current version added both in memory and in its stored row.
 * exportFile writes every stored record, grouped by eventId, as JSON into a file under the cache
 * root.
 */
package unnamed

import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 *   按应用版本记录埋点调用栈，并上报到 GrowingIO
 */
object TrackSourceHelper {

    /**
     * Maps each stack MD5 to the version codes recorded for it; lazy only delays creating the map,
     * which loadMD5sFromCache then fills asynchronously.
     */
    private val versionCache = lazy { mutableMapOf<String, MutableSet<String>>() }

    private fun currentAppVersion(): String = AppUtils.getAppVersionCode(AppKit.getContext()).toString()

    //调用栈记录开关
    private const val enabled = false

    //记录调用栈的最大深度
    private const val MAX_TRACE_DEPTH = 7
    private const val STACK_SKIP_COUNT = 4

    init {
        // The load starts when the object is first used, with reload true so it always runs, and
        // the map can stay empty until the coroutine finishes.
        loadMD5sFromCache(true)
    }

    private fun getVersionMap(): MutableMap<String, MutableSet<String>> {
        return versionCache.value
    }

    private fun addNewTrackVersion(md5: String) {
        // A set is created once per hash; because it is a set, adding a version that is already
        // there changes nothing.
        if (getVersionMap()[md5] == null) {
            getVersionMap()[md5] = mutableSetOf()
        }
        getVersionMap()[md5]?.run {
            this.add(currentAppVersion())
        }
        // The row is updated off the calling thread; if no row exists for the hash, only the
        // in-memory map changes, and any failure is printed rather than rethrown.
        GlobalScope.launch {
            runCatching {
                // The stored record is uploaded again, then gets the current version and is
                // written back with update.
                DatabaseManager.instance.getGlobalDB().trackSourceStackRecordDao().findByStackMD5(md5)?.run {
                    uploadTrackSource(this)
                    addVersion(currentAppVersion())
                    DatabaseManager.instance.getGlobalDB().trackSourceStackRecordDao().update(this)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    private fun buildMd5Key(eventId: String, trackSourceContent: String): String {
        // Example: content "a.b()" with event "click" hashes the string "a.b()_click".
        return MD5Utils.getStringMD5("${trackSourceContent}_$eventId")
    }

    private fun hasVersion(md5: String?): Boolean {
        // True only when the hash is known and its set holds the current version code; an unknown
        // or null hash gives false.
        return getVersionMap()[md5]?.contains(currentAppVersion()) == true
    }

    @Synchronized
    private fun loadMD5sFromCache(reload: Boolean = false) {
        // Skips loading when the map already has entries, unless reload is true.
        if (!getVersionMap().isNullOrEmpty() && !reload) {
            return
        }

        GlobalScope.launch {
            DatabaseManager.instance.getGlobalDB().trackSourceStackRecordDao()
                .getSimpleInfoList()?.filter { !it.stackMD5.isNullOrEmpty() }?.associate { it.stackMD5!! to mutableSetOf<String>().apply { it.versions?.run { this@apply.addAll(this) } } }?.run {
                    getVersionMap().putAll(this)
                }
        }
    }


    private fun save2DB(trackSourceStackRecord: com.elvovel.app.track.trackSourceHelper.entity.TrackSourceRecord) {
        // The upload runs right away on the caller's thread, while the insert runs in a coroutine
        // and a failure there is only printed.
        uploadTrackSource(trackSourceStackRecord)

        GlobalScope.launch {
            runCatching {
                DatabaseManager.instance.getGlobalDB().trackSourceStackRecordDao().insert(trackSourceStackRecord)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    //跳过前 STACK_SKIP_COUNT 帧，最多截取 MAX_TRACE_DEPTH 帧调用栈
    private fun stackTraceSnippet(stackTrace: Array<StackTraceElement>): String {
        val sb = StringBuilder()
        // The range runs from index 4 up to min(size, 11). With 20 frames it keeps indices 4 to
        // 10, seven lines; with 6 frames only 4 and 5; with 4 or fewer the result is empty.
        for (i in STACK_SKIP_COUNT until stackTrace.size.coerceAtMost(STACK_SKIP_COUNT + MAX_TRACE_DEPTH)) {
            sb.append(stackTrace[i].toString()).append("\n")
        }

        return sb.toString()
    }


    private fun uploadTrackSource(trackSourceStackRecord: com.elvovel.app.track.trackSourceHelper.entity.TrackSourceRecord) {
        // Debuggable builds send nothing. Other builds send the record's id, hash and stack text,
        // together with the running version code rather than the versions stored with the record.
        if (DomainConfig.isDebuggable()){
            // 调试包不上报
        }else{
            AbstractGrowingIO.getInstance().track("trackSourceStackUpload", JSONObject().apply {
                put("eventId_var", trackSourceStackRecord.eventId)
                put("stackMD5_var", trackSourceStackRecord.stackMD5)
                put("trackSourceStack_var", trackSourceStackRecord.trackSourceStack)
                put("appVersion_var", currentAppVersion())
            })
        }
    }

    fun exportFile() {
        GlobalScope.launch {
            val records = DatabaseManager.instance.getGlobalDB().trackSourceStackRecordDao()
                .getAllRecords()
            //划分eventId
            if (!records.isNullOrEmpty()) {
                // Records with a null or empty eventId are left out, and within each eventId the
                // records keep the order the database returned them in.
                val recordMap = mutableMapOf<String, MutableList<com.elvovel.app.track.trackSourceHelper.entity.TrackSourceRecord>>()
                records.forEach {
                    if (!it.eventId.isNullOrEmpty()) {
                        if (recordMap[it.eventId!!] == null) {
                            recordMap[it.eventId!!] = mutableListOf()
                        }
                        recordMap[it.eventId!!]?.run {
                            this.add(it)
                        }
                    }
                }
                // The millisecond timestamp in the name keeps a later export from overwriting an
                // earlier one.
                val fileName = "track_records_${System.currentTimeMillis()}.txt"
                val path = AppPaths.cacheRoot() + "/track_stack/" + fileName
                FileUtil.save(path, JsonUtils.toJsonString(recordMap))

                Toaster.showToast("导出成功，文件路径：$path")
            } else {
                // A null or empty result only shows a toast, and no file is written.
                Toaster.showToast("暂无记录")
            }
        }
    }

    fun onTrack(eventId: String?): String? {
        return null
    }
}
