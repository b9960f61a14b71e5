/*
 * Reports list-item exposure and click events to the Gio tracker for feed items that are ContentVo
 * posts or Moment entries. Exposure walks list indexes from the pit stored in PitManager up to the
 * current position. For each index it writes the item and index into the shared CommonPageParams
 * before building that item's map, then advances the pit once, so later calls skip entries already
 * reported. Click reporting reads data and position as the caller left them. Both kinds of map end
 * with entries from Gio.filterTrackParams merged over the fixed keys.
 */
package unnamed

import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import java.util.Date

class CommonPageTrack {

    companion object {

        fun reportItemExposure(commonPageParams: CommonPageParams) {
            val list = commonPageParams.dataList
            // The range starts one past the last recorded pit and includes position: a pit of 2
            // and a position of 5 give indexes 3, 4 and 5.
            val firstExposureIndex = PitManager.instance.startPit(commonPageParams.pageType, commonPageParams.tabIndex) + 1
            val lastExposureIndex = commonPageParams.position + 1
            (firstExposureIndex until lastExposureIndex).forEach { index ->
                if (list.isNullOrEmpty() || list.size <= index) return@forEach
                // When the list is null, empty or shorter than the index, the step above has
                // already returned before addPit, so the pit does not move for that index.
                if (list[index] is NCCommonItemBean || list[index] is CommonItemDataV2<*>) {
                    val item = list[index]
                    // A CommonItemDataV2 wraps its bean, which is taken through getData(); a plain
                    // NCCommonItemBean is used as it is.
                    val data = if (item is CommonItemDataV2<*>) item.getData() else item as? NCCommonItemBean
                    data?.let {
                        // These writes change the caller's params object, so after the loop data
                        // and position hold the last reported item and its index.
                        commonPageParams.data = data
                        commonPageParams.position = index
                        val params = buildTrackParams(commonPageParams)
                        // Items whose data is neither ContentVo nor Moment still send an event,
                        // with a map holding only pit_var set to "0".
                        Gio.instance.track("contentItemView", params ?: mapOf("pit_var" to "0"))
                    }
                }
                // The pit follows the list index, past entries that are not reported too, so the
                // next exposure starts after this index.
                PitManager.instance.addPit(commonPageParams.pageType, commonPageParams.tabIndex)
            }
        }

        /**
         * Uses data and position exactly as they are set in the params, and sends an empty map
         * when data is neither ContentVo nor Moment.
         */
        fun reportItemClick(commonPageParams: CommonPageParams) {
            val params = buildTrackParams(commonPageParams)
            Gio.instance.track("contentItemClick", params ?: mapOf())
        }

        /**
         * Chooses the builder by the runtime type of data; any other type, including null data,
         * gives null.
         */
        private fun buildTrackParams(commonPageParams: CommonPageParams): Map<String, Any>? {
            val data = commonPageParams.data
            return when (data) {
                is ContentVo -> {
                    buildContentTrackParams(commonPageParams)
                }
                is Moment -> {
                    buildMomentTrackParams(commonPageParams)
                }
                else -> null
            }
        }


        /**
         * Nullable fields pass through toString(), so a missing id, author, title or count becomes
         * the text "null".
         */
        private fun buildContentTrackParams(commonPageParams: CommonPageParams):MutableMap<String, Any> {
            val data = commonPageParams.data as ContentVo
            val contentData = data.contentData
            val authorInfo =  data.userBrief
            val contentCounter = data.frequencyData
            // The negative label is used only when both counts are exactly 0; a null counter makes
            // the first test false and yields the positive label.
            val isInteractive = if (contentCounter?.totalCommentCnt == 0 && contentCounter.likeCnt == 0) "否" else "是"
            // A missing time falls back to 0, which formats as the epoch.
            val publishDate = DateUtil.getSecondFormatStr(Date(contentData?.createTime ?: 0))
            val updateTime = DateUtil.getSecondFormatStr(Date(contentData?.editTime ?: 0))
            // The topic is empty only for a present but empty subject list; a null list yields
            // "null" through toString().
            val contentTopic = if (data.subjectData?.isEmpty() == true) {
                        ""
                    } else {
                        data.subjectData?.get(0)?.content.toString()
                    }
            val map = mutableMapOf<String, Any>(
                "contentType_var" to "帖子",
                "contentID_var" to contentData?.id.toString(),
                "circleName_var" to "",
                "authorID_var" to authorInfo?.userId.toString(),
                "pit_var" to commonPageParams.position.toString(),
                "logid_var" to PitManager.instance.getLogId(commonPageParams.pageType, commonPageParams.tabIndex),
                "replyNumber_var" to contentCounter?.totalCommentCnt.toString(),
                "likeNumber_var" to contentCounter?.likeCnt.toString(),
                "viewNumber_var" to contentCounter?.viewCnt.toString(),
                "isInteraction_var" to isInteractive,
                "pageName_var" to commonPageParams.pageName,
                "publishDate_var" to publishDate,
                "updateTime_var" to updateTime,
                "contentName_var" to contentData?.title.toString(),
                "contentTopic_var" to contentTopic,
                "contentMode_var" to "",
                "extlog_var" to "",
                "invitationType_var" to if (contentData?.newReferral == true) "内推帖" else "普通帖",
                "pageTab1_var" to commonPageParams.tabName1,
                "pageFilter2_var" to PageFilterManager.pageFilter2,
                "isHookJob" to data.hookJobReportValue,
            )
            // Entries from extraInfo are put last, so they replace any fixed key of the same name.
            Gio.instance.filterTrackParams(data.extraInfo)?.let {
                map.putAll(it)
            }
            return map
        }

        private fun buildMomentTrackParams(commonPageParams: CommonPageParams):MutableMap<String, Any> {
            val data = commonPageParams.data as Moment
            val momentData = data.momentData
            val counter = data.frequencyData

            // The topic is empty when the subject list is null or empty; otherwise it is the first
            // entry's content.
            val contentTopic = data.subjectData?.let {
                if (it.isNotEmpty()) it.first().content else ""
            } ?: ""
            val params = mutableMapOf<String, Any>(
                "pageName_var" to commonPageParams.pageName,
                "pageTab1_var" to commonPageParams.tabName1,
                "contentMode_var" to data.getMomentMode(),
                "contentType_var" to "动态",
                "contentID_var" to StringUtil.check(momentData?.id),
                "replyNumber_var" to StringUtil.check(counter?.totalCommentCnt?.toString()),
                "likeNumber_var" to StringUtil.check(counter?.likeCnt?.toString()),
                "viewNumber_var" to StringUtil.check(counter?.viewCnt?.toString()),
                "pageFilter2_var" to PageFilterManager.pageFilter2,
                "contentTopic_var" to contentTopic,
                "isHookJob" to data.hookJobReportValue
            ).apply {
                // A time that is missing, 0 or less leaves publishDate_var or updateTime_var out
                // of the map entirely, unlike the post builder, which always sets both.
                momentData?.createdAt?.takeIf { it > 0 }?.let {
                    put("publishDate_var", DateUtil.getSecondFormatStrV2(Date(it)))
                }
                momentData?.editTime?.takeIf { it > 0 }?.let {
                    put("updateTime_var", DateUtil.getSecondFormatStrV2(Date(it)))
                }
            }

            // As for posts, extraInfo entries override the fixed keys.
            Gio.instance.filterTrackParams(data.extraInfo)?.let {
                params.putAll(it)
            }

            return params
        }
    }

    /**
     * Mutable carrier shared with the builders; reportItemExposure overwrites data and position on
     * the caller's instance.
     */
    data class CommonPageParams(
        var pageType: Gio.PageType,
        var data: NCCommonItemBean? = null,
        var dataList: List<Any>? = null,
        var position: Int = 0,
        var pageName:String = "",
        var tabIndex:Int = 0,
        var tabName1:String = "",
        var extraInfo: Map<String, String>? = null
    )
}
