/*
 * Shared helpers for the interview review feature: toolbar icon views, time and progress
 * formatting, result label styling, OSS path building, option lists and audio path lookup. A
 * single in-memory chat item list lives here; addChatItems appends to it, getCachedChatItems hands
 * it out directly and clearCachedChatItems empties it. The daily record sequence is kept in shared
 * preferences under one key. getLocalRecordSeqInfo resets that sequence whenever the stored MMdd
 * date is not today, getDefaultReviewName reads it, and todayRecordSeqIncrement writes back the
 * next value, so a name should be taken before incrementing. getAudioFileUrl loads the local
 * record through RXUtils.asyncDo before choosing between the local and remote path.
 */
package com.elvovel.app.interreview

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.interreview.entity.InterReviewChatItem
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.interreview.entity.InterReviewLocalSeqCacheInfo
import com.elvovel.app.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.nc_core.utils.RXUtils
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import unnamed.BottomSheetItem
import unnamed.DatabaseManager
import unnamed.MenuOption
import unnamed.UserFileManager

/**
 * 面试点评工具类
 */
internal object InterReviewUtil {

    /**
     * 时间补零
     * @param time 时间
     */
    private fun formatNumber(time: Int): String {
        // Pads single-digit values with one leading zero: 7 becomes "07" and 12 stays "12".
        if (time >= 10) {
            return time.toString()
        }
        return "0$time"
    }

    /**
     * 缓存面试记录
     */
    private val chatItemCache: MutableList<InterReviewChatItem> = mutableListOf()

    /**
     * 进行点击埋点
     */
    private fun handleToolBarClick(onClick: (() -> Unit)?, v: View){
        // Reports the click to the GrowingIO autotrack injector before running the caller's
        // action, so the click is recorded even when onClick is null.
        ViewClickInjector.viewOnClick(null, v)
        onClick?.invoke()
    }

    /**
     * 获取本地记录
     * @param entity 面试记录实体类
     */
    private fun getLocalRecord(entity: InterReviewEntity): InterReviewLocalRecordEntity? {
        // Runs a database query for the local recording row keyed by the review id, which is why
        // getAudioFileUrl calls it inside asyncDo.
        val dao = DatabaseManager.getInstance().userDB.interReviewLocalRecordDao()
        return dao.findByReviewId(entity.id)
    }

    /**
     * 生成 Toolbar 中asset srcID ImageView
     * @param context context
     * @param imgId 图片 ID
     * @param onClick  点击回调
     * @param endMargin  End Margin
     */
    fun generateToolBarIv(context: Context,imgId : Int, onClick: (() -> Unit)?,endMargin : Int = 0): View {
        // Builds a 40dp square icon with 8dp padding on every side, leaving a 24dp image area;
        // endMargin is applied as raw pixels, exactly as passed.
        return ImageView(context).apply {
            layoutParams = Toolbar.LayoutParams(
                DensityUtils.dp2px(context, 40f),
                DensityUtils.dp2px(context, 40f)
            ).apply {
                marginEnd = endMargin
            }
            DensityUtils.dp2px(context, 8f).also {
                setPadding(it,it,it,it)
            }
            setImageResource(imgId)
            setOnClickListener {
                handleToolBarClick(onClick,it)
            }
        }
    }

    /**
     * 添加评论
     * @param items 记录实体
     */
    fun addChatItems(items: List<InterReviewChatItem>?) {
        // Null or empty lists are ignored. Otherwise items are appended, so repeated calls
        // accumulate and keep duplicates until clearCachedChatItems.
        if (!items.isNullOrEmpty()) {
            chatItemCache.addAll(items)
        }
    }

    /**
     * 清空缓存
     */
    fun clearCachedChatItems() {
        chatItemCache.clear()
    }

    /**
     * 换算播放进度
     */
    fun convertPlayProgressInfo(progress: Long, duration: Long): Pair<Long, Float> {
        // progress is in milliseconds and is rounded up to whole seconds, while duration is used
        // as seconds. For example, progress 2500 with duration 10 gives second 3 (ceil of 2.5) and
        // fraction 0.25. Negative progress counts as 0 for the second.
        val currentSecond = ceil(max(progress, 0L) / 1000f)
        val totalSecond = duration.toFloat()
        // Clamps the shown second to the total, so 10500 ms against a duration of 10 shows 10.
        val currentSecondFormat = min(currentSecond, totalSecond).toLong()
        val progressFormat = (progress.toFloat() / (1000f * totalSecond)).let {
            min(1f, it)
        }
        return Pair(currentSecondFormat, progressFormat)
    }

    /**
     * 时间转换
     */
    fun convertRecordTime(recordTime: Long): String {
        // recordTime is in seconds. For example, 3725 gives hour 1, rest 125, minute 2 and second
        // 5, shown as 01:02:05. A value of 125 gives 02:05, because the hour part is dropped when
        // it is zero.
        val hour = recordTime / 3600
        val rest = recordTime - hour * 60 * 60
        val minute = rest / 60
        val second = rest - 60 * minute
        return if (hour > 0L) {
            String.format("%s:%s:%s", formatNumber(hour.toInt()), formatNumber(minute.toInt()), formatNumber(second.toInt()))
        } else {
            String.format("%s:%s", formatNumber(minute.toInt()), formatNumber(second.toInt()))
        }
    }

    /**
     * 格式化面试点评时间
     */
    fun formatTime(time: Long): String {
        // A zero timestamp is treated as unset and shown as a placeholder.
        if (time == 0L) {
            return "--"
        }
        val date = Date(time)
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        val curCal = Calendar.getInstance()
        curCal.time = Date()
        val curYear = curCal.get(Calendar.YEAR)
        // Leaves out the year for dates in the current calendar year and includes it otherwise,
        // using the default locale and time zone.
        val sdf = if (year == curYear) {
            SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
        } else SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 解析面试结果
     * @param tvResult 结果 TextView
     * @param result 面试结果
     * @param isExcellentExample 是否显示右侧箭头图标
     */
    fun parseInterViewResult(tvResult: TextView, result : Int?, isExcellentExample: Boolean = false){
        val textColor : Int
        // Null or any value other than GOT_IT or FAIL falls through to the WAITING styling.
        // textColor is kept so the arrow below can be tinted to match.
        if (result == InterReViewManager.InterReviewResult.GOT_IT.value) {
            textColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_main_green)
            tvResult.text = InterReViewManager.InterReviewResult.GOT_IT.title
            tvResult.setTextColor(textColor)
            tvResult.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.interreview_green_A05))
        } else if (result == InterReViewManager.InterReviewResult.FAIL.value) {
            textColor = ValuesUtils.getColor(R.color.interreview_red)
            tvResult.text = InterReViewManager.InterReviewResult.FAIL.title
            tvResult.setTextColor(textColor)
            tvResult.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.interreview_red_A05))
        } else {
            textColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text)
            tvResult.text = InterReViewManager.InterReviewResult.WAITING.title
            tvResult.setTextColor(textColor)
            tvResult.backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.button_tag_gray_bg))
        }
        // The arrow gets explicit bounds because setCompoundDrawables draws nothing without them,
        // and it is tinted to the result text color.
        if(isExcellentExample){
            // 设置右侧间距和图标
            tvResult.compoundDrawablePadding = DensityUtils.dp2px(AppKit.getContext(), 4f)
            val rightIcon = ValuesUtils.getDrawableById(R.drawable.ic_interreview_result_arrow)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                setTint(textColor)
            }
            tvResult.setCompoundDrawables(null, null, rightIcon, null)
        }else{
            // 清空右侧图标
            tvResult.compoundDrawablePadding = 0
            tvResult.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * 获取OSS文件路径
     * @param config OSS配置
     * @param filePath 文件路径
     */
    fun getOSSObjectName(config: InterReviewRecordConfig?, filePath: String?): String? {
        // Joins the config's ossPath prefix with only the file's base name, dropping local
        // directories. For example, prefix a/b/ with /x/y/rec.m4a gives a/b/rec.m4a.
        return config?.ossPath.plus(filePath?.let { File(it).name })
    }

    /**
     * 获取OSS文件地址
     * @param bucket 存储空间名
     * @param objectName objectName oos地址
     */
    fun getOSSUrl(bucket: String?, objectName: String?): String {
        // Builds the object URL from the bucket as host prefix and the object name as path, in a
        // fixed region, without encoding either part.
        return "https://$bucket.oss-cn-hangzhou.aliyuncs.com/$objectName"
    }

    /**
     * 获取文件名
     * @param path 文件路径
     */
    fun getFileName(path: String?): String? {
        // Returns everything after the last slash. A path without a slash comes back whole,
        // because lastIndexOf gives -1 and substring then starts at 0.
        return path?.substring(path.lastIndexOf("/") + 1)
    }

    /**
     * 获取录音倍速
     */
    fun getRecordAudioSpeedOptions(): ArrayList<BottomSheetItem> {
        // Each item pairs a label with its float playback rate as the value.
        return arrayListOf(
            BottomSheetItem("0.5x", 0.5f),
            BottomSheetItem("1.0x", 1.0f),
            BottomSheetItem("1.5x", 1.5f),
            BottomSheetItem("2.0x", 2.0f),
            BottomSheetItem("3.0x", 3.0f)
        )
    }

    /**
     * 获取面试点评结果选项
     */
    fun getInterviewResultOptions(): ArrayList<BottomSheetItem> {
        // The values are the InterReviewResult codes that parseInterViewResult matches when it
        // renders a result.
        return arrayListOf(
            BottomSheetItem(InterReViewManager.InterReviewResult.GOT_IT.title, InterReViewManager.InterReviewResult.GOT_IT.value),
            BottomSheetItem(InterReViewManager.InterReviewResult.FAIL.title, InterReViewManager.InterReviewResult.FAIL.value),
            BottomSheetItem(InterReViewManager.InterReviewResult.WAITING.title, InterReViewManager.InterReviewResult.WAITING.value)
        )
    }

    /**
     * 获取点评项更多操作选项
     */
    fun getInterviewChatItemOptions(): ArrayList<BottomSheetItem> {
        // The string values are action keys the selecting screen matches on; the names are the
        // labels shown.
        return arrayListOf(
            BottomSheetItem(name = "编辑文字记录", value = "edit"),
            BottomSheetItem(name = "修改说话人称呼", value = "reRoleName"),
            BottomSheetItem(name = "评论", value = "comment")
        )
    }

    /**
     * 获取首页上方菜单项
     */
    fun getHomeMenuOptions(): MutableList<MenuOption>? {
        return mutableListOf(
            MenuOption("从本地导入", "importLocal", icon = R.drawable.ic_interreview_export)
        )
    }

    /**
     * 获取点评详情页上方菜单项
     */
    fun getReviewDetailMenuOptions(): MutableList<MenuOption>? {
        return mutableListOf(
            MenuOption("重命名", "rename", icon = R.drawable.ic_interreview_rename),
            MenuOption("编辑文字记录", "edit", icon = R.drawable.ic_interreview_detail_edit),
            MenuOption("删除记录", "delete", icon = R.drawable.ic_interreview_delete)
        )
    }

    /**
     * 获取本地记录序号信息，日期变化时重新计数
     */
    fun getLocalRecordSeqInfo(): InterReviewLocalSeqCacheInfo {
        // Reads the JSON saved by todayRecordSeqIncrement. A null parse result, or an entry dated
        // another day, yields a fresh object with today's MMdd date and the default seq.
        val format = JsonUtils.fromJson(SPUtils.getString("cache_interreview_seq_info"), InterReviewLocalSeqCacheInfo::class.java)
        val dateStr = SimpleDateFormat("MMdd", Locale.CHINA).format(Date(System.currentTimeMillis()))
        if (format == null || !TextUtils.equals(dateStr, format.date)) {
            return InterReviewLocalSeqCacheInfo().apply {
                this.date = dateStr
            }
        }
        return format
    }

    /**
     * 获取默认音频名称
     */
    fun getDefaultReviewName(): String {
        // Reads the sequence without advancing it, so two names taken on the same day without an
        // increment in between are identical.
        val info = getLocalRecordSeqInfo()
        return "面试记录_${info.date}_${info.seq}"
    }

    /**
     * 当日序号增加
     */
    fun todayRecordSeqIncrement() {
        val info = getLocalRecordSeqInfo().apply {
            seq++
        }
        // If serialization returns null, nothing is stored and the next read sees the old value
        // again.
        val json = JsonUtils.toJsonString(info)
        if (json != null) {
            SPUtils.putData("cache_interreview_seq_info", json)
        }
    }

    /**
     * 获取音频文件地址，本地文件存在时优先返回本地路径
     * @param entity 面试记录实体类
     * @param callback 回调
     */
    fun getAudioFileUrl(entity: InterReviewEntity?, callback: ((String?) -> Unit)?) {
        // A null entity returns without ever invoking the callback.
        if (entity == null) {
            return
        }
        // 获取本地记录
        if (entity.localRecordEntity == null) {
            RXUtils.INSTANCE.asyncDo(
                {
                    getLocalRecord(entity)
                },
                { localRecordEntity ->
                    if (localRecordEntity == null) {
                        // 没有本地记录时使用远程地址
                        callback?.invoke(entity.url)
                    } else {
                        // Caches the record on the entity and calls again. The next pass takes the
                        // non-null branch, so this recursion happens at most once.
                        entity.localRecordEntity = localRecordEntity
                        getAudioFileUrl(entity, callback)
                    }
                },
                {
                    // A failed lookup falls back to the remote url.
                    callback?.invoke(entity.url)
                }
            )
        } else {
            // The local path is used only when it is non-empty and the file still exists; a
            // deleted file falls back to entity.url.
            if (!StringUtil.isEmpty(entity.localRecordEntity!!.localPath)
                && File(entity.localRecordEntity!!.localPath!!).exists()
            ) {
                callback?.invoke(entity.localRecordEntity!!.localPath)
                return
            }
            callback?.invoke(entity.url)
        }
    }

    /**
     * 获取缓存的评论
     */
    fun getCachedChatItems(): MutableList<InterReviewChatItem> {
        // Returns the live list rather than a copy, so changes made by callers alter the cache
        // directly.
        return chatItemCache
    }

    /**
     * 面试点评音频根目录
     */
    fun interReviewAudioFileRoot(): String{
        // Appends a fixed subdirectory ending in a slash to the user file root, so file names can
        // be joined to it directly.
        return UserFileManager.userFileRoot() + "/interreview/audio/"
    }
}
