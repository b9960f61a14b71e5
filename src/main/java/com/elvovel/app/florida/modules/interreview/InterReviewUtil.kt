/*
 * Collects helpers for the interview review screens. They turn seconds and milliseconds into
 * display text and progress ratios, build OSS object names and URLs, style toolbar icons and
 * result labels, return fixed option lists, and find an audio source, preferring an existing local
 * file over the remote url. One in-memory chat item list is shared by every caller: addChatItems
 * appends to it, clearCachedChatItems empties it and getCachedChatItems reads it. A per-day record
 * sequence, kept as JSON in preferences, names new records. getDefaultReviewName and
 * todayRecordSeqIncrement both read it through getLocalRecordSeqInfo, and only the increment
 * writes it back.
 */
package com.elvovel.app.florida.modules.interreview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.bean.NCCommonChooseListIconItem
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.db.NCDBManager
import com.elvovel.app.florida.modules.interreview.entity.InterReviewChatItem
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalSeqCacheInfo
import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.FastJsonUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.RXUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import unnamed.BottomSheetItem
import unnamed.FileRoot

object InterReviewUtil {
    /**
     * 添加加载的聊天项列表
     * @param list 要添加的聊天项列表
     */
    fun addChatItems(list: List<InterReviewChatItem>?) {
        // Null or empty input leaves the cache untouched, which is why the !! below cannot fail;
        // items are appended as given, with no check for ones already cached.
        if (list.isNotNullAndNotEmpty()) {
            cacheLoadedChatItemList.addAll(list!!)
        }
    }

    /**
     * 转换播放进度信息
     * @param currProgress 当前播放进度（毫秒）
     * @param total 总时长（秒）
     * @return 返回包含时间（秒）和进度比例的Pair对象
     */
    fun convertPlayProgressInfo(currProgress: Long, total: Long): Pair<Long, Float> {
        // 将当前进度转换为秒，并确保不小于0
        val time = kotlin.math.ceil((max(currProgress, 0L) / 1e3f).toDouble()).toFloat()
        // Progress arrives in milliseconds but total in seconds, so total is scaled by 1000 before
        // dividing; the ratio is capped at 1 but, unlike time, not clamped at zero. Example: 2500
        // ms of a 10 s clip gives ceil(2.5) = 3 seconds and 2500 / 10000 = 0.25.
        val timePct = (currProgress / (total * 1e3f)).coerceAtMost(1f)
        // Rounding up can pass the duration, so the seconds are capped at total: 10200 ms of a 10
        // s clip gives ceil(10.2) = 11, reported as 10.
        return Pair(min(time, total.toFloat()).toLong(), timePct)
    }


    /**
     * Takes a length in whole seconds and drops the hours field when it is zero. Example: 3725
     * gives 1 hour, 125 left, 2 minutes and 5 seconds, so "01:02:05"; 125 gives "02:05". Hours are
     * not wrapped, so 100 hours or more print three digits.
     */
    fun convertRecordTime(totalTime: Long): String {
        // 计算小时数
        val hours = totalTime / 3600
        // 计算剩余的秒数（不足一小时的部分）
        val remainingSeconds = totalTime - hours * 3600
        // 计算分钟数
        val minutes = remainingSeconds / 60
        // 计算剩余的秒数（不足一分钟的部分）
        val seconds = remainingSeconds - minutes * 60

        return if (hours > 0) {
            // 如果时长大于等于1小时，格式为 "HH:MM:SS"
            String.format(
                "%s:%s:%s",
                formatRecordTime(hours.toInt()),
                formatRecordTime(minutes.toInt()),
                formatRecordTime(seconds.toInt())
            )
        } else {
            // 如果时长小于1小时，格式为 "MM:SS"
            String.format(
                "%s:%s",
                formatRecordTime(minutes.toInt()),
                formatRecordTime(seconds.toInt())
            )
        }
    }

    /**
     * 私有方法：格式化时间数字为两位数
     * @param time 需要格式化的时间数字
     * @return 返回格式化后的字符串
     */
    private fun formatRecordTime(time: Int): String {
        // Pads only values below 10 to two digits: 7 becomes "07" and 45 stays "45".
        return if (time >= 10) "$time" else "0$time"
    }

    /**
     * 格式化时间戳
     * @param timestamp 时间戳（毫秒）
     * @return 返回格式化后的时间字符串
     */
    fun formatTime(timestamp: Long): String {
        // Zero is treated as no time recorded and shown as a placeholder instead of the epoch
        // date.
        if (timestamp == 0L) {
            return "--"
        }

        val date = Date(timestamp)
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val currentCalendar = Calendar.getInstance().apply {
            time = Date()
        }

        // Only the year is compared with the current date, both in the default time zone, so any
        // moment of the current year drops the year field while other years keep it.
        return if (
            calendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
        ) {
            SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(date)
        } else {
            SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(date)
        }
    }

    /**
     * 获取OSS对象名称
     * @param extraInfo 包含OSS路径的额外信息
     * @param recordFilePath 录音文件路径
     * @return 返回拼接后的对象名称
     */
    fun getOSSObjectName(extraInfo: InterReviewRecordConfig?, recordFilePath: String?): String? {
        // Appends only the last path segment of the local file to the configured ossPath and adds
        // no separator, so ossPath must end with its own; for example ossPath "a/b/" and
        // "/x/rec.aac" give "a/b/rec.aac".
        return extraInfo?.ossPath + recordFilePath?.run { File(this).name }
    }

    /**
     * 获取OSS URL
     * @param bucketName 存储桶名称
     * @param ossObjectName OSS对象名称
     * @return 返回完整的OSS URL
     */
    fun getOSSUrl(bucketName: String?, ossObjectName: String?): String {
        // The bucket name becomes the host prefix of the fixed Hangzhou region endpoint and the
        // object name becomes the path; neither is encoded or checked.
        return "https://$bucketName.oss-cn-hangzhou.aliyuncs.com/$ossObjectName"
    }

    /**
     * 生成工具栏图标视图
     * @param context 上下文对象，用于获取资源和上下文信息
     * @param resId 图标资源ID，用于设置图标图片
     * @param onItemClickAction 可选的点击事件处理动作，用于设置点击事件
     * @param margin 外边距，用于设置视图的 margin 安排
     * @return 返回生成的图标视图
     */
    fun generateToolBarIv(
        context: Context,
        resId: Int,
        onItemClickAction: (() -> Unit)?,
        margin: Int = 0
    ): View {
        // 创建ImageView对象
        val viewRight = ImageView(context).apply {
            // Both sides are 40dp and the 8dp padding below applies on all four sides, leaving a
            // 24dp area for the image; margin is in pixels and sets only the end margin.
            layoutParams = Toolbar.LayoutParams(
                DensityUtil.dip2px(context, 40f),
                DensityUtil.dip2px(context, 40f)
            ).also {
                // 设置margin安排
                it.marginEnd = margin
            }
            val padding = DensityUtil.dip2px(context, 8f)
            setPadding(
                padding,
                padding,
                padding,
                padding
            )
            setImageResource(resId)
            // The listener is set even when onItemClickAction is null, so the view is always
            // clickable but a null action does nothing.
            setOnClickListener {
                onItemClickAction?.invoke()
            }
        }
        return viewRight
    }

    /**
     * 获取音频文件URL
     * @param bean 评估实体，包含音频文件的相关信息
     * @param callback 回调函数，接收音频文件的URL字符串
     */
    fun getAudioFileUrl(bean: InterReviewEntity?, callback: ((String?) -> Unit)?) {
        // 检查 bean.url 是否为空
        if (StringUtil.isEmpty(bean?.url)) {
            // 检查 bean.localRecordEntity?.localPath 是否为空
            if (StringUtil.isEmpty(bean?.localRecordEntity?.localPath)) {
                // 回调空值
                callback?.invoke(null)
            }
        }
        // When localRecordEntity is missing, it is first looked up by id in the database. Once
        // found, it is stored on the bean and the method calls itself, which then takes the else
        // branch because the entity is no longer null. A query miss or failure reports the remote
        // url. With an entity present, the local path is used only when it is non-empty and the
        // file still exists on disk; otherwise the remote url is reported.
        bean?.apply {
            // 检查 localRecordEntity 是否为空
            if (localRecordEntity == null) {
                // 异步获取本地记录实体
                RXUtils.asyncDo({
                    // This lambda is the work passed to RXUtils.asyncDo; the next two receive its
                    // result and its failure, so the callback runs only after the query has
                    // finished.
                    NCDBManager.getInstance().userDB.interReviewLocalRecordDao()
                        .findByReviewId(id)
                }, {
                    // 检查返回的实体是否为空
                    if (it == null) {
                        // 回调远程 url
                        callback?.invoke(url)
                    } else {
                        // 更新 localRecordEntity 并递归调用获取音频文件URL
                        localRecordEntity = it
                        // Storing the entity on the bean first means this call, and any later call
                        // for the same bean, skips the query and goes straight to the file check.
                        getAudioFileUrl(bean, callback)
                    }
                }, {
                    // 查询失败时回调远程 url
                    callback?.invoke(url)
                }
                )
            } else {
                // 检查 localRecordEntity?.localPath 是否为空且文件存在
                if (
                    !StringUtil.isEmpty(localRecordEntity?.localPath)
                    && File(localRecordEntity!!.localPath).exists()
                ) {
                    // 返回 localRecordEntity?.localPath 作为回调结果
                    callback?.invoke(localRecordEntity!!.localPath)
                } else {
                    // 回调远程 url
                    callback?.invoke(url)
                }
            }
        }
    }

    /**
     * 获取面试结果选项列表
     * @return ArrayList<BottomSheetItem> 返回包含面试结果选项的列表
     */
    fun getInterviewResultOptions(): ArrayList<BottomSheetItem> {
        // Titles and values both come from InterReviewResult, in the order GOT_IT, FAIL, WAITING,
        // so a chosen value matches the checks in parseInterViewResult.
        return arrayListOf(
            BottomSheetItem(
                InterReViewManager.InterReviewResult.GOT_IT.getTitle(),
                InterReViewManager.InterReviewResult.GOT_IT.getValue()
            ),
            BottomSheetItem(
                InterReViewManager.InterReviewResult.FAIL.getTitle(),
                InterReViewManager.InterReviewResult.FAIL.getValue()
            ),
            BottomSheetItem(
                InterReViewManager.InterReviewResult.WAITING.getTitle(),
                InterReViewManager.InterReviewResult.WAITING.getValue()
            )
        )
    }

    /**
     * 解析面试结果
     * @param tvResult 显示面试结果的TextView
     * @param interViewResult 面试结果的ID，可能为空
     * @param showArrow 是否显示箭头，默认为false
     */
    fun parseInterViewResult(
        tvResult: TextView,
        interViewResult: Int?,
        showArrow: Boolean = false
    ) {
        // 定义颜色变量
        val color: Int

        // 判断面试结果是否为 GOT_IT
        if (interViewResult == InterReViewManager.InterReviewResult.GOT_IT.getValue()) {
            // 设置颜色为绿色
            color = ValuesUtils.getColor(R.color.common_main_green)
            // 设置文本为对应结果标题
            tvResult.text = InterReViewManager.InterReviewResult.GOT_IT.getTitle()
            // 设置文本颜色为绿色
            tvResult.setTextColor(color)
            // 设置背景色为浅绿色
            tvResult.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(R.color.interreview_green_A05)
            )
        } else if (interViewResult == InterReViewManager.InterReviewResult.FAIL.getValue()) {
            // 判断面试结果是否为 FAIL
            // 设置颜色为红色
            color = ValuesUtils.getColor(R.color.interreview_red)
            // 设置文本为对应结果标题
            tvResult.text = InterReViewManager.InterReviewResult.FAIL.getTitle()
            // 设置文本颜色为红色
            tvResult.setTextColor(color)
            // 设置背景色为浅红色
            tvResult.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(R.color.interreview_red_A05)
            )
        } else {
            // 设置颜色为辅助文字色
            color = ValuesUtils.getColor(R.color.common_assist_text)
            // 设置文本为 WAITING 结果标题
            tvResult.text = InterReViewManager.InterReviewResult.WAITING.getTitle()
            // 设置文本颜色
            tvResult.setTextColor(color)
            // 设置背景色为浅灰色
            tvResult.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#F9F9F9")
            )
        }
        // color was set by the branch above, where any value other than GOT_IT or FAIL, null
        // included, renders as WAITING; the arrow is tinted with the same color so it matches the
        // text.
        if (showArrow) {
            // 设置右侧图标
            tvResult.compoundDrawablePadding =
                DensityUtil.dip2px(MobileApplication.myApplication, 4f)
            var rightDrawable = ValuesUtils.getDrawableById(R.drawable.ic_interreview_result_arrow)
            rightDrawable?.apply {
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its intrinsic size first; a drawable without bounds would not show.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                setTint(color)
            }
            // A null drawable from getDrawableById passes through here and leaves the right side
            // empty.
            tvResult.setCompoundDrawables(null, null, rightDrawable, null)
        } else {
            // 清除右侧图标
            tvResult.compoundDrawablePadding = 0
            // Clearing both the padding and the drawables undoes an arrow left by an earlier call
            // with showArrow set, so the same TextView can be styled again.
            tvResult.setCompoundDrawables(null, null, null, null)
        }
    }

    // 静态成员变量，用于存储加载的聊天项列表
    private val cacheLoadedChatItemList = mutableListOf<InterReviewChatItem>()

    /**
     * 清空加载的聊天项列表
     */
    fun clearCachedChatItems() {
        cacheLoadedChatItemList.clear()
    }

    /**
     * 获取加载的聊天项列表
     * @return 加载的聊天项列表
     */
    fun getCachedChatItems(): List<InterReviewChatItem> {
        // Returns the backing list itself, not a copy, so a caller's reference reflects later
        // addChatItems and clearCachedChatItems calls.
        return cacheLoadedChatItemList
    }

    fun getFileName(filePath: String?): String? =
        filePath?.run {
            // Keeps the text after the last slash: "/a/b/c.m4a" gives "c.m4a". A path with no
            // slash is returned whole because lastIndexOf gives -1, and a trailing slash gives an
            // empty string.
            substring(lastIndexOf("/") + 1)
        }

    /**
     * 获取面试评估录音音频文件的根目录
     * @return 音频文件根目录路径
     */
    fun interReviewAudioFileRoot(): String {
        // 获取用户文件根目录并拼接面试评估录音音频文件路径
        return FileRoot.userFileRoot() +
                "/interreview/audio/"
    }

    /**
     * 获取面试记录操作选项列表
     * @return ArrayList<BottomSheetItem> 返回包含面试记录操作选项的列表
     */
    fun getInterviewChatItemOptions(): ArrayList<BottomSheetItem> {
        return arrayListOf(
            BottomSheetItem("编辑文字记录", "edit"),
            BottomSheetItem("修改说话人称呼", "reRoleName"),
            BottomSheetItem("评论", "comment")
        )
    }

    /**
     * 获取面试记录播放速度选项列表
     * @return ArrayList<BottomSheetItem> 返回包含播放速度选项的列表
     */
    fun getRecordAudioSpeedOptions(): ArrayList<BottomSheetItem> {
        // The second argument is the rate as a Float, with 1f as normal speed.
        return arrayListOf(
            BottomSheetItem("0.5x", 0.5f),
            BottomSheetItem("1.0x", 1f),
            BottomSheetItem("1.5x", 1.5f),
            BottomSheetItem("2.0x", 2f),
            BottomSheetItem("3.0x", 3f)
        )
    }

    /**
     * Reads the sequence without changing it, so repeated calls give the same name until
     * todayRecordSeqIncrement saves a higher one; for date "0315" and sequence 2 the name is
     * "面试记录_0315_2".
     */
    fun getDefaultReviewName(): String {
        // 获取本地录音序列信息
        val localRecordInfo = getLocalRecordSeqInfo()
        // 拼接面试记录名称
        return "面试记录_${localRecordInfo.getDate()}_${localRecordInfo.getSeq()}"
    }

    /**
     * 获取当天的录音序列信息
     * @return 录音序列信息
     */
    fun getLocalRecordSeqInfo(): InterReviewLocalSeqCacheInfo {
        // Parses the stored JSON; a null result is handled below the same way as info from an
        // earlier day.
        var info = FastJsonUtils.fromJson(PrefUtils.getInterReviewSeqInfo(), InterReviewLocalSeqCacheInfo::class.java)
        // The date key holds only month and day, formatted in the default time zone, so it changes
        // at local midnight.
        val date = SimpleDateFormat("MMdd", Locale.CHINA).format(
            Date(
                System.currentTimeMillis()
            )
        )
        // A new day, or no stored info, starts from a fresh object carrying today's date. It is
        // not saved here, so the stored value changes only when todayRecordSeqIncrement writes it.
        if (info == null || !TextUtils.equals(date, info.getDate())) {
            info = InterReviewLocalSeqCacheInfo()
            info.setDate(date)
        }
        return info
    }

    // 获取面试记录详情菜单选项
    fun getReviewDetailMenuOptions(): MutableList<NCCommonChooseListIconItem>? {
        // Builds a new list on each call, so callers may change it; despite the nullable return
        // type, null is never returned.
        return mutableListOf<NCCommonChooseListIconItem>(
            NCCommonChooseListIconItem(
                "重命名",
                "rename",
                false,
                R.drawable.ic_interreview_rename
            ),
            NCCommonChooseListIconItem(
                "编辑文字记录",
                "edit",
                false,
                R.drawable.ic_interreview_detail_edit
            ),
            NCCommonChooseListIconItem(
                "删除记录",
                "delete",
                false,
                R.drawable.ic_interreview_delete
            )
        )
    }

    /**
     * 增加当天的录音序列
     */
    fun todayRecordSeqIncrement() {
        // 获取本地录音序列信息
        val localRecordInfo = getLocalRecordSeqInfo()
        // 序列号加一
        localRecordInfo.setSeq(localRecordInfo.getSeq() + 1)
        // 保存更新后的录音序列信息
        PrefUtils.saveInterReviewSeqInfo(
            FastJsonUtils.toJson(localRecordInfo)
        )
    }
}
