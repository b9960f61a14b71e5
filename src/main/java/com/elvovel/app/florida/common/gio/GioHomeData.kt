/*
 * Builds analytics property maps for home-feed items and sends them as events through
 * Gio.instance.track. Each public entry point takes a HomePageParams and picks a private map
 * builder from the runtime type of homeParams.data. It then adds event-specific keys and tracks
 * one or more events. socialDataDispatch changes shared state: it writes PageFilterState, replaces
 * dataList, and rewrites homeParams.data and position for each item it reports. The builders then
 * read that changed state, so PageFilterState must be set before any builder runs for a dispatch.
 * getBSContents reads the neighbours of an item from the same dataList.
 */
package com.elvovel.app.florida.common.gio

import com.elvovel.app.company.terminal.experience.entity.CompanyTerminalExperienceImgAd
import com.elvovel.app.florida.common.bean.RecommendAd
import com.elvovel.app.florida.common.bean.RecommendLive
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.CircleCard
import com.elvovel.app.nc_core.entity.feed.v1.JobVideo
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.Video
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitorBSContent
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitorBSService
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentCreativityAd
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.MonitorInfo
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

import unnamed.AdMonitorReporter
import unnamed.DomainConfig
import unnamed.PageFilterState
import unnamed.PageStackTracker
import unnamed.UserInfoManager2

/**
 * Singleton, so dataList and the PageFilterState values written here are shared by every caller
 * and every feed that reports through it.
 */
object GioHomeData {
    /**
     * Holds the list from the most recent socialDataDispatch call. getBSContents uses it to look
     * up neighbours of an ad. It may be null, and a null list makes the dispatch loop and
     * neighbour lookup do nothing.
     */
    var dataList: List<NCCommonItemBean?>? = ArrayList()

    /**
     * Reports an image tap as an item click. The params returned by extentionTrackVar carry
     * areaType_var "图片" into socialDataClick.
     */
    fun imgClick(homeParams: HomePageParams) {
        socialDataClick(homeParams.extentionTrackVar("areaType_var", "图片"))
    }

    /**
     * Only CircleCard and SubjectCard produce a map. Any other data type gives null, and no event
     * is sent.
     */
    fun homeDataCollectionClick(homeParams: HomePageParams) {
        val map = when (homeParams.data) {
            is CircleCard -> {
                circleCardMap(homeParams)
            }
            is SubjectCard -> {
                subjectCardMap(homeParams)
            }
            else -> {
                null
            }
        }?.toMutableMap()
        // toMutableMap copies the builder result, so the collection keys below can be written even
        // when the builder returned a read-only map.
        map?.let {
            if (homeParams.data is CircleCard) {
                it["collectionType_var"] = "圈子"
                it["collectionId_var"] = (homeParams.data as CircleCard).circle.id
                it["collectionName_var"] = (homeParams.data as CircleCard).circle.name
                it["followStatus_var"] = "关注"
            } else if (homeParams.data is SubjectCard) {
                // Prefers the subject uuid when it is non-empty and falls back to the numeric id.
                // For example, uuid "" with id 42 gives "42". This replaces the collectionId_var
                // that subjectCardMap already set from the id.
                val collectionType_var = if ((homeParams.data as SubjectCard).subject.uuid.isNotEmpty())
                    (homeParams.data as SubjectCard).subject.uuid else "${(homeParams.data as SubjectCard).subject.id}"
                it["collectionType_var"] = "话题"
                it["collectionId_var"] = collectionType_var
                it["collectionName_var"] = (homeParams.data as SubjectCard).subject.content
                it["followStatus_var"] = "关注"
                // Subject cards send contentTopicClick first and then collectionClick with the
                // same map object. Circle cards send only collectionClick.
                Gio.instance.track("contentTopicClick", it)
            }
            Gio.instance.track("collectionClick", it)
        }
    }

    /**
     * Only ContentVo, Moment and Video are reported. topicType entries are merged after the
     * builder keys, so any shared key takes the caller's value.
     */
    fun contentInteractive(homeParams: HomePageParams, topicType: Map<String, String>?) {
        val map = when (homeParams.data) {
            is ContentVo -> {
                contentMap(homeParams)
            }
            is Moment -> {
                momentMap(homeParams)
            }
            is Video -> {
                videoMap(homeParams)
            }
            else -> {
                null
            }
        }?.toMutableMap()
        map?.let {
            topicType?.let { tt -> it.putAll(tt) }
            Gio.instance.track("contentInteractive", it)
        }
    }

    /**
     * Sends the item click event, then homeClick. For a RecommendAd, and for a Moment or ContentVo
     * marked recommendAd, an extra ADClick carrying the entity id is sent before the item click.
     */
    fun socialDataClick(homeParams: HomePageParams) {
        val map = when (homeParams.data) {
            is Moment -> {
                (homeParams.data as? Moment)?.let {
                    if (it.momentData?.recommendAd == true) {
                        trackAdCompany(true, "${it.momentData?.id}")
                    }
                }
                momentMap(homeParams)
            }
            is ContentVo -> {
                (homeParams.data as? ContentVo)?.let {
                    if (it.contentData?.recommendAd == true) {
                        trackAdCompany(true, "${it.contentData?.id}")
                    }
                }
                contentMap(homeParams)
            }
            is RecommendAd -> {
                // The id comes from a string template, so a missing adInfo or adId becomes the
                // text "null" rather than an empty string.
                trackAdCompany(true, "${(homeParams.data as? RecommendAd)?.adInfo?.adId}")
                recommendAdMap(homeParams)
            }
            is Video -> {
                videoMap(homeParams)
            }
            is Job -> {
                jobMap(homeParams)
            }
            is CircleCard -> {
                circleCardMap(homeParams)
            }
            is SubjectCard -> {
                subjectCardMap(homeParams)
            }
            is JobVideo -> {
                jobVideoMap(homeParams)
            }
            is RecommendLive -> {
                recommendLiveMap(homeParams)
            }
            is ContentCreativityAd -> {
                creativityAdMap(homeParams)
            }
            else -> {
                // Unmatched types still send an event, with only the extends vars merged below, or
                // with no properties at all.
                hashMapOf<String, Any?>()
            }
        }
        /*当GioHomeParams 中存在扩展字段，就将扩展字段加到map中，不存在就忽略*/
        map.run {
            // Copies into a LinkedHashMap rather than writing into the builder map, because
            // builders such as videoMap return read-only maps. Extends vars are put last, so they
            // override builder keys of the same name. The !! relies on hasExtendsTrackVars being
            // true only when extendsTrackVars is set.
            if (homeParams.hasExtendsTrackVars()) {
                val tempMap = LinkedHashMap<String, Any?>()
                tempMap.putAll(this)
                tempMap.putAll(homeParams.extendsTrackVars!!)
                return@run tempMap
            }
            return@run this
        }.let { m ->
            when (homeParams.data) {
                is Job -> {
                    // Job clicks go to jobCardCLick and creative ads to ADClick. Every other type
                    // goes to contentItemClick.
                    Gio.instance.track("jobCardCLick", m)
                }
                is ContentCreativityAd -> {
                    Gio.instance.track("ADClick", m)
                }
                else -> {
                    Gio.instance.track("contentItemClick", m)
                }
            }
        }
        // homeClick is built from homeMap alone and never includes the extends vars.
        Gio.instance.track("homeClick", homeMap(homeParams))
    }

    /**
     * Reports exposure for every position from startPit up to and including homeParams.position.
     * For example, if PitManager.startPit returns 3 and position is 7, positions 4, 5, 6 and 7 are
     * reported. For each one, the item event and homeView are sent, addPit is called, and the
     * callback runs. If start is not below end, nothing is reported.
     */
    fun socialDataDispatch(homeParams: HomePageParams, callback: ((NCCommonItemBean) -> Unit)?) {
        // Must run before the loop, because the map builders read pageFilter1 and pageFilter2 from
        // this shared state. pageFilter1 is reset to an empty string for every dispatch.
        PageFilterState.instance.apply {
            tabLevel1 = homeParams.tabName1
            tabLevel2 = homeParams.tabName2
            pageFilter1 = ""
            pageFilter2 = homeParams.pageFilter2
        }
        // Replaces the shared list that getBSContents reads for ad neighbours.
        dataList = homeParams.dataList
        val start = startPit(homeParams)
        val end = homeParams.position + 1
        for (position in start until end) {
            dataList?.let {
                if (it.isEmpty()) {
                    // Returns from the whole function, not just this iteration, so an empty list
                    // reports nothing.
                    return
                }
                // Positions past the end of the list are skipped without an event, and the loop
                // continues.
                if (it.size > position) {
                    val v = it[position]
                    // The builders and homeMap read homeParams, so data and position are
                    // overwritten for each item. The caller's object is left holding the last
                    // reported item.
                    homeParams.data = v
                    homeParams.position = position
                    val map = when (v) {
                        is Video -> {
                            videoMap(homeParams)
                        }
                        is Moment -> {
                            // Sends an ad-monitor exposure with the monitor content of the
                            // neighbouring items, before the item event is tracked.
                            v.momentData?.adMonitor?.let {
                                AdMonitorReporter.reportAdMonitor(
                                    adMonitor = it,
                                    type = MonitorInfo.MonitorInfoType.EXPOSURE,
                                    postList = getBSContents(position)
                                )
                            }
                            if (v.momentData?.recommendAd == true) {
                                trackAdCompany(false, "${v.momentData?.id}")
                            }
                            momentMap(homeParams)
                        }
                        is ContentVo -> {
                            if (v.contentData?.recommendAd == true) {
                                trackAdCompany(false, "${v.contentData?.id}")
                            }
                            contentMap(homeParams)
                        }
                        is RecommendAd -> {
                            trackAdCompany(false, "${v.adInfo?.adId}")
                            recommendAdMap(homeParams)
                        }
                        is Job -> {
                            jobMap(homeParams)
                        }
                        is CircleCard -> {
                            circleCardMap(homeParams)
                        }
                        is SubjectCard -> {
                            subjectCardMap(homeParams)
                        }
                        is JobVideo -> {
                            jobVideoMap(homeParams)
                        }
                        is RecommendLive -> {
                            recommendLiveMap(homeParams)
                        }
                        is ContentCreativityAd -> {
                            v.adMonitor?.let {
                                AdMonitorReporter.reportAdMonitor(
                                    adMonitor = it,
                                    type = MonitorInfo.MonitorInfoType.EXPOSURE,
                                    postList = getBSContents(position)
                                )
                            }
                            creativityAdMap(homeParams)
                        }
                        is CompanyTerminalExperienceImgAd -> {
                            companyAdMap(homeParams)
                        }
                        else -> {
                            // A null item or an unlisted type still sends contentItemView,
                            // carrying only pit_var "0".
                            mapOf("pit_var" to "0")
                        }
                    }
                    // Jobs go to jobCardShow, creative ads to ADCompanyShow, and company image ads
                    // to ADShow. Everything else goes to contentItemView.
                    if (v is Job) {
                        Gio.instance.track("jobCardShow", map)
                    } else if (v is ContentCreativityAd) {
                        Gio.instance.track("ADCompanyShow", map)
                    } else if (v is CompanyTerminalExperienceImgAd) {
                        Gio.instance.track("ADShow", map)
                    } else {
                        Gio.instance.track("contentItemView", map)
                    }
                    Gio.instance.track("homeView", homeMap(homeParams))
                    // Called once per reported item, after its events are sent.
                    PitManager.instance.addPit(homeParams.pageType, homeParams.tabIndex)
                    // The callback runs only for non-null items, even though their events were
                    // already sent above.
                    v?.let { callback?.invoke(it) }
                }
            }
        }
    }

    /**
     * Collects the monitor content of the item before and after the given position, when that item
     * implements AdMonitorBSService. For position 5 it checks index 4 and, if the list has more
     * than 6 items, index 6. The previous item is checked only when its index is greater than
     * zero.
     */
    private fun getBSContents(position: Int): List<AdMonitorBSContent> {
        val context = mutableListOf<AdMonitorBSContent>()
        dataList?.let {
            (position - 1).let {
                if (it > 0) {
                    val cs = dataList!![it]
                    if (cs is AdMonitorBSService) {
                        context.add(cs.getBSContent())
                    }
                }
            }
            (position + 1).let {
                if (it < dataList!!.size) {
                     val cs = dataList!![it]
                     if (cs is AdMonitorBSService) {
                        context.add(cs.getBSContent())
                     }
                }
            }
        }
        return context
    }

    /**
     * click=true sends ADClick and click=false sends ADCompanyShow, both with the fixed
     * ADType_var. entityId_var is added only when StringUtil.isEmpty reports the id as non-empty.
     */
    private fun trackAdCompany(click: Boolean, entityId: String? = null) {
        if (click) {
            Gio.instance.track(
                "ADClick",
                mutableMapOf(
                    "ADType_var" to "109-信息流广告APP"
                ).apply {
                    if (!StringUtil.isEmpty(entityId)) {
                        put("entityId_var", entityId!!)
                    }
                }
            )
        } else {
            Gio.instance.track(
                "ADCompanyShow",
                mutableMapOf(
                    "ADType_var" to "109-信息流广告APP"
                ).apply {
                    if (!StringUtil.isEmpty(entityId)) {
                        put("entityId_var", entityId!!)
                    }
                }
            )
        }
    }

    /**
     * Reports a video cover tap as an item click with areaType_var "视频".
     */
    fun videoCoverClick(homeParams: HomePageParams) {
        socialDataClick(homeParams.extentionTrackVar("areaType_var", "视频"))
    }

    /**
    * gio 评论点击
    * */
    fun commentClick(homeParams: HomePageParams) {
        (homeParams.data as? BaseContent)?.let {
            // The area label includes the item's comment type, so one click event can tell comment
            // variants apart. Data that is not BaseContent sends nothing.
            socialDataClick(homeParams.extentionTrackVar("areaType_var","评论_${it.getCommentType()}"))
        }
    }

    /**
     * getMapByHomeParams has no ContentVo branch, so a ContentVo user-area tap is tracked with an
     * empty map.
     */
    fun userAreaClick(homeParams: HomePageParams) {
        val map = getMapByHomeParams(homeParams)
        Gio.instance.track("contentUserInformationClick", map)
    }

    /**
     * Shared by userAreaClick and contentSubjectClick. Any unmatched type, ContentVo included,
     * gives an empty map.
     */
    private fun getMapByHomeParams(homeParams: HomePageParams): Map<String, Any?> {
        return when (homeParams.data) {
            is Moment -> {
                momentMap(homeParams)
            }
            is RecommendAd -> {
                recommendAdMap(homeParams)
            }
            is RecommendLive -> {
                recommendLiveMap(homeParams)
            }
            is Video -> {
                videoMap(homeParams)
            }
            is Job -> {
                jobMap(homeParams)
            }
            is CircleCard -> {
                circleCardMap(homeParams)
            }
            is SubjectCard -> {
                subjectCardMap(homeParams)
            }
            is ContentCreativityAd -> {
                creativityAdMap(homeParams)
            }
            else -> {
                hashMapOf()
            }
        }
    }

    /**
     * Builds the homeClick and homeView properties. bitPosition_var is the current position, and
     * bit_var is a short text taken from the item.
     */
    private fun homeMap(homeParams: HomePageParams): Map<String, String> {
        val map = mutableMapOf(
            "floorLevel1_var" to "信息流",
            "floorLevel2_var" to "",
            "floorPosition_var" to "主栏",
            "bitPosition_var" to "${homeParams.position}",
            "tabType_var" to homeParams.tabName1,
            "pageName_var" to PageStackTracker.instance.thisPathName,
            "isLogin_var" to if (UserInfoManager2.instance.isLogin()) "是" else "否",
            "operationType_var" to ""
        )
        // 动态内容最多取前 20 个字符
        val bit = when (val data = homeParams.data) {
            is Moment -> {
                val content = data.momentData?.content ?: ""
                // Keeps at most 20 UTF-16 characters. A 25-character text gives its first 20, and
                // a text of 20 or fewer is kept whole.
                if (content.length >= 20) {
                    content.substring(0, 20)
                } else {
                    content
                }
            }
            is ContentVo -> {
                // Post titles and ad content are used in full, with no length limit.
                data.contentData?.title ?: ""
            }
            is RecommendAd -> {
                data.adInfo?.content ?: ""
            }
            else -> {
                ""
            }
        }
        map["bit_var"] = bit
        return map
    }

    /**
     * Sends contentInteractive with interactiveType_var "点赞" for ContentVo, Moment or Video. Other
     * types send nothing.
     */
    fun homeDataLike(homeParams: HomePageParams) {
        val map = when (homeParams.data) {
            is ContentVo -> {
                contentMap(homeParams)
            }
            is Moment -> {
                momentMap(homeParams)
            }
            is Video -> {
                videoMap(homeParams)
            }
            else -> {
                null
            }
        }?.toMutableMap()
        map?.let {
            it["interactiveType_var"] = "点赞"
            it["shareType_var"] = ""
            Gio.instance.track("contentInteractive", it)
        }
    }

    /**
     * Same as homeDataLike, but the caller names the interaction type, and Video is not reported.
     */
    fun homeDataInteractive(homeParams: HomePageParams, interactiveTypeName: String) {
        val map = when (homeParams.data) {
            is ContentVo -> {
                contentMap(homeParams)
            }
            is Moment -> {
                momentMap(homeParams)
            }
            else -> {
                null
            }
        }?.toMutableMap()
        map?.let {
            it["interactiveType_var"] = interactiveTypeName
            it["shareType_var"] = ""
            Gio.instance.track("contentInteractive", it)
        }
    }

    /**
     * Records an unlike ("取消点赞") for ContentVo or Moment only.
     */
    fun homeDataDislike(homeParams: HomePageParams) {
        val map = when (homeParams.data) {
            is ContentVo -> {
                contentMap(homeParams)
            }
            is Moment -> {
                momentMap(homeParams)
            }
            else -> {
                null
            }
        }?.toMutableMap()
        map?.let {
            it["interactiveType_var"] = "取消点赞"
            it["shareType_var"] = ""
            Gio.instance.track("contentInteractive", it)
        }
    }

    /**
     * Starts from getMapByHomeParams and then writes topic-click keys for Moment or ContentVo. For
     * ContentVo that base map is empty, so only the keys set below are present.
     */
    fun contentSubjectClick(homeParams: HomePageParams, topicType: Map<String, String>? = null) {
        val map = getMapByHomeParams(homeParams).toMutableMap()
        (homeParams.data as? Moment)?.apply {
            // toString on a null id gives the text "null", so a moment without a circle reports
            // "null" here.
            val circle_id: String = this.momentData?.circle?.id.toString()
            // Joins the subject contents with commas. For example, subjects A, B and C give
            // "A,B,C", and no subjects give "".
            val contentTopic_var = with(StringBuilder()) {
                this@apply.subjectData?.forEach {
                    append(it.content)
                    if (it != this@apply.subjectData?.last()) {
                        append(",")
                    }
                }
                toString()
            }
            val contentID = "${this.momentData?.id}"
            val likeNumber_var = "${this.frequencyData?.likeCnt}"
            val viewNumber_var = "${this.frequencyData?.viewCnt}"
            map.let {
                it["contentType_var"] = "动态"
                it["circleID_var"] = circle_id
                it["contentID_var"] = contentID
                it["likeNumber_var"] = likeNumber_var
                it["viewNumber_var"] = viewNumber_var
                it["contentTopic_var"] = contentTopic_var
                it["contentMode_var"] = this.getMomentMode()
                it["authorID_var"] = "${this.userBrief?.userId}"
                it["entranceType_var"] = "内容条目"
            }
        }
        (homeParams.data as? ContentVo)?.apply {
            val contentID = "${this.contentData?.id}"
            val likeNumber_var = "${this.frequencyData?.likeCnt}"
            val viewNumber_var = "${this.frequencyData?.viewCnt}"
            val contentTopic_var = with(StringBuilder()) {
                this@apply.subjectData?.forEach {
                    append(it.content)
                    if (it != this@apply.subjectData?.last()) {
                        append(",")
                    }
                }
                toString()
            }
            map.let {
                it["contentType_var"] = "帖子"
                it["contentID_var"] = contentID
                it["likeNumber_var"] = likeNumber_var
                it["viewNumber_var"] = viewNumber_var
                it["contentTopic_var"] = contentTopic_var
                it["specialcolumnID_var"] = "${this.blogZhuanlan?.id}"
                it["circleID_var"] = ""
                it["authorID_var"] = "${this.userBrief?.userId}"
            }
        }
        // Caller-supplied topic keys are merged last and override any key built above.
        topicType?.let {
            map.putAll(it)
        }
        Gio.instance.track("contentTopicClick", map)
    }

    /**
     * Casts without a check, so callers must only pass CircleCard data. The nested content fields
     * are added only when the wrapped item is a ContentVo or a Moment.
     */
    private fun circleCardMap(it: HomePageParams): Map<String, String> {

        val card = it.data as CircleCard
        val map = mutableMapOf(
            "contentType_var" to "圈子",
            "pit_var" to "${it.position}",
            "pageName_var" to it.pageName,
            "pageTab1_var" to it.tabName1,
            "pageFilter_var" to PageFilterState.instance.pageFilter1,
            "pageFilter2_var" to PageFilterState.instance.pageFilter2,
            "logid_var" to PitManager.instance.getLogId(it.pageType, it.tabIndex),
        )
        (card.data?.data as? ContentVo)?.run {
            map["contentID_var"] = "${contentData?.id}"
            map["likeNumber_var"] = "${frequencyData?.likeCnt}"
            map["viewNumber_var"] = "${frequencyData?.viewCnt}"
            map["circleID_var"] = ""
        }
        (card.data?.data as? Moment)?.run {
            map["contentID_var"] = "${momentData?.id}"
            map["likeNumber_var"] = "${frequencyData?.likeCnt}"
            map["viewNumber_var"] = "${frequencyData?.viewCnt}"
            map["circleID_var"] = "${momentData?.circle?.id}"
            map["authorID_var"] = "${userBrief?.userId}"
        }
        return map
    }

    /**
     * Casts to SubjectCard without a check. Filtered extraInfo entries are merged after the base
     * keys, and the content keys below are written after that, so they take precedence over both.
     */
    private fun subjectCardMap(it: HomePageParams): Map<String, Any?> {

        val card = it.data as SubjectCard
        val map = hashMapOf<String, Any?>(
            "collectionType_var" to "话题",
            "entranceType_var" to "话题条目",
            "topicName_var" to card.subject.content,
            "collectionId_var" to card.subject.id.toString(),
            "pit_var" to "${it.position}",
            "logid_var" to PitManager.instance.getLogId(it.pageType, it.tabIndex),
            "pageName_var" to it.pageName,
            "pageTab1_var" to it.tabName1,
            "pageFilter_var" to PageFilterState.instance.pageFilter1,
            "pageFilter2_var" to PageFilterState.instance.pageFilter2,
            "topicType_var" to card.subject.topicTypeVar,
            "contentTopic_var" to card.subject.content,
            "trackID_var" to card.dolphinExtraInfo.trackId,
            "entityID_var" to card.dolphinExtraInfo.entityId,
            "dolphin_var" to card.dolphinExtraInfo.dolphin,
        )
        Gio.instance.filterTrackParams(card.extraInfo)?.let { map.putAll(it) }

        (card.data?.data as? ContentVo)?.run {
            map["contentType_var"] = "帖子"
            map["authorID_var"] = "${userBrief?.userId}"
            map["contentMode_var"] = ""
        }
        (card.data?.data as? Moment)?.run {
            map["contentType_var"] = "动态"
            map["authorID_var"] = "${userBrief?.userId}"
            map["contentMode_var"] = getMomentMode()
        }

        val contentTopicIdList = ArrayList<String>()
        (card.data?.data as? ContentVo)?.subjectData?.forEach {
            contentTopicIdList.add(it.id.toString())
        }

        (card.data?.data as? Moment)?.subjectData?.forEach {
            contentTopicIdList.add(it.id.toString())
        }

        return map
    }

    /**
     * Casts to Moment without a check. Missing counts go through StringUtil.check, while author
     * and circle ids are built with templates or toString and become "null" when absent.
     */
    private fun momentMap(it: HomePageParams): Map<String, Any?> {
        val data = it.data
        val moment = data as Moment
        val circle_id: String = moment.momentData?.circle?.id.toString()
        val contentID = moment.momentData?.id
        val likeNumber_var = moment.frequencyData?.likeCnt?.toString()
        val viewNumber_var = moment.frequencyData?.viewCnt?.toString()
        val replyNumber_var = moment.frequencyData?.totalCommentCnt?.toString()
        val map = mutableMapOf<String, Any?>(
            "pageTab1_var" to it.tabName1,
            "contentMode_var" to moment.getMomentMode(),
            "contentType_var" to "动态",
            "authorID_var" to "${moment.userBrief?.userId}",
            "pit_var" to it.position.toString(),
            "logid_var" to PitManager.instance.getLogId(it.pageType, it.tabIndex),
            "pageName_var" to it.pageName,
            "circleID_var" to "$circle_id",
            "contentID_var" to StringUtil.check(contentID),
            "replyNumber_var" to StringUtil.check(replyNumber_var),
            "likeNumber_var" to StringUtil.check(likeNumber_var),
            "viewNumber_var" to StringUtil.check(viewNumber_var),
            "pageFilter_var" to PageFilterState.instance.pageFilter1,
            "pageFilter2_var" to PageFilterState.instance.pageFilter2,
            "contentTopic_var" to (moment.subjectData?.getOrNull(0)?.content ?: ""),
            "isHookJob" to moment.hookJobReportValue,
            "isStickers" to moment.getCardActivityIconReportValue(),
            "isComment" to moment.getCommentType(),
            "ifAiAnswer_var" to moment.AIExpReportValue,
            "mountType_var" to moment.mountTypeValue
        )
        moment.momentData?.run {
            // Publish and update times are added only when the timestamp is present and positive.
            // A null or 0 time leaves the key out.
            if ((this.createdAt ?: 0L) > 0) {
                val publish = DateUtil.getSecondFormatStrV2(Date(this.createdAt!!))
                map["publishDate_var"] = publish
            }
            if ((this.editTime ?: 0L) > 0) {
                val updateT = DateUtil.getSecondFormatStrV2(Date(this.editTime!!))
                map["updateTime_var"] = updateT
            }
        }
        // Always writes isHooktopiccard_var, as "1" or "0", so the key is present for every
        // moment.
        if (moment.hasActivityImage()) {
            map["isHooktopiccard_var"] = "1"
        } else {
            map["isHooktopiccard_var"] = "0"
        }
        moment.recommendImageAdCard?.hookType?.let {
            map["topicType_var"] = it
        }

        // Filtered extraInfo is merged last, so its keys override anything built above.
        Gio.instance.filterTrackParams(moment.extraInfo)?.let { map.putAll(it) }
        return map
    }

    private fun creativityAdMap(homeParams: HomePageParams): Map<String, Any?> {
        val data = homeParams.data as ContentCreativityAd
        // LinkedHashMap keeps insertion order. The ad's common trace map is put last and overrides
        // pit_var, pageName_var or logid_var if it contains them.
        return LinkedHashMap<String, Any?>().apply {
            put("pit_var", homeParams.position.toString())
            put("pageName_var", homeParams.pageName)
            put("logid_var", PitManager.instance.getLogId(homeParams.pageType, homeParams.tabIndex))
            putAll(data.requireCommonTraceMap())
        }
    }

    /**
     * Reports only page, tab, pit and log id for company image ads.
     */
    private fun companyAdMap(homeParams: HomePageParams): Map<String, String> {
        val data = homeParams.data as CompanyTerminalExperienceImgAd
        return hashMapOf(
            "pageName_var" to homeParams.pageName,
            "pageTab1_var" to homeParams.tabName1,
            "pit_var" to homeParams.position.toString(),
            "logid_var" to PitManager.instance.getLogId(homeParams.pageType, homeParams.tabIndex)
        )
    }

    private fun contentMap(homeParams: HomePageParams): Map<String, Any?> {
        val data = homeParams.data as ContentVo
        // A subject with a null id is reported as 0. For example, ids 5, null and 9 give
        // topicID_var "5,0,9".
        val topicId = arrayListOf<Long>()
        data.subjectData?.forEach {
            topicId.add(it.id ?: 0)
        }

        val map = hashMapOf<String, Any?>(
            "contentType_var" to "帖子",
            "contentID_var" to "${data.contentData?.id}",
            "authorID_var" to "${data.userBrief?.userId}",
            "pit_var" to "${homeParams.position}",
            "logid_var" to PitManager.instance.getLogId(homeParams.pageType, homeParams.tabIndex),
            "replyNumber_var" to "${data.frequencyData?.totalCommentCnt}",
            "likeNumber_var" to "${data.frequencyData?.likeCnt}",
            "viewNumber_var" to "${data.frequencyData?.viewCnt}",
            "pageName_var" to homeParams.pageName,
            "specialcolumnID_var" to (data.blogZhuanlan?.id?.toString() ?: ""),
            "contentTopic_var" to (if (data.subjectData?.isEmpty() == true) "" else data.subjectData?.get(
                0
            )?.content.toString()),
            "contentMode_var" to "",
            "invitationType_var" to if (data.contentData?.newReferral == true) "内推帖" else "普通帖",
            "topicID_var" to topicId.joinToString(","),
            "pageTab1_var" to homeParams.tabName1,
            "pageFilter_var" to PageFilterState.instance.pageFilter1,
            "pageFilter2_var" to PageFilterState.instance.pageFilter2,
            "isHookJob" to data.hookJobReportValue,
            "isStickers" to data.getCardActivityIconReportValue(),
            "isComment" to data.getCommentType(),
            "ifAiAnswer_var" to data.AIExpReportValue,
            "mountType_var" to data.mountTypeValue
        )
        /*上报有无海报*/
        if (data.hasActivityImage()){
            map["isHooktopiccard_var"] = "1"
        } else {
            map["isHooktopiccard_var"] = "0"
        }
        data.recommendImageAdCard?.hookType?.let {
            map["topicType_var"] = it
        }

        Gio.instance.filterTrackParams(data.extraInfo)?.let { map.putAll(it) }
        return map
    }

    /**
     * Casts to RecommendAd without a check. Filtered extraInfo entries are applied after the fixed
     * keys and can replace them.
     */
    private fun recommendAdMap(homeParams: HomePageParams): Map<String, Any?> {
        val data = homeParams.data as RecommendAd
        return hashMapOf<String, Any?>(
            "contentType_var" to "广告",
            "contentID_var" to "${data.adInfo?.adId}",
            "position_var" to "",
            "company_var" to "${data.adInfo?.companyName}",
            "ADType_var" to "新版信息流",
            "pit_var" to "${homeParams.position}",
            "logid_var" to PitManager.instance.getLogId(
                homeParams.pageType,
                homeParams.tabIndex
            ),
            "pageName_var" to homeParams.pageName,
            "pageTab1_var" to homeParams.tabName1,
            "pageFilter_var" to PageFilterState.instance.pageFilter1,
            "pageFilter2_var" to PageFilterState.instance.pageFilter2
        ).apply {
            Gio.instance.filterTrackParams(data.extraInfo)?.let { putAll(it) }
        }
    }

    /**
     * Casts to RecommendLive without a check. extraInfo entries override the fixed keys.
     */
    private fun recommendLiveMap(homeParams: HomePageParams): Map<String, Any?> {
        val data = homeParams.data as RecommendLive
        return hashMapOf<String, Any?>(
            "contentType_var" to "直播",
            "contentMode_var" to "直播",
            "contentID_var" to "${data.liveInfo?.liveId}",
            "pageName_var" to homeParams.pageName,
            "pageTab1_var" to homeParams.tabName1, // 取一级tab
            "pit_var" to homeParams.position.toString(),
            "logid_var" to PitManager.instance.getLogId(
                homeParams.pageType,
                homeParams.tabIndex
            )
        ).apply {
            Gio.instance.filterTrackParams(data.extraInfo)?.let { putAll(it) }
        }
    }

    /**
     * Returns a read-only map. Callers that add keys first copy it with toMutableMap or merge it
     * into a new map.
     */
    private fun videoMap(homeParams: HomePageParams): Map<String, String> {
        val data = homeParams.data as Video
        return mapOf(
            "contentType_var" to "视频",
            "contentID_var" to "${data.feedVideoId}",
            "position_var" to "",
            "likeNumber_var" to "${data.likeCnt}",
            "viewNumber_var" to "${data.viewTotal}",
            "pit_var" to "${homeParams.position}",
            "logid_var" to PitManager.instance.getLogId(
                homeParams.pageType,
                homeParams.tabIndex
            ),
            "pageName_var" to homeParams.pageName,
            "pageTab1_var" to homeParams.tabName1,
            "pageFilter_var" to PageFilterState.instance.pageFilter1,
            "pageFilter2_var" to PageFilterState.instance.pageFilter2
        )
    }

    /**
     * Casts to JobVideo without a check and takes the track, entity and dolphin values from
     * dolphinExtraInfo. extraInfo overrides these keys.
     */
    private fun jobVideoMap(homeParams: HomePageParams): Map<String, Any?> {
        val data = homeParams.data as JobVideo
        return hashMapOf<String, Any?>(
            "contentType_var" to "广告",
            "contentMode_var" to "视频",
            "contentID_var" to data.videoId,
            "trackID_var" to data.dolphinExtraInfo.trackId,
            "entityID_var" to data.dolphinExtraInfo.entityId,
            "pageName_var" to homeParams.pageName,
            "pageTab1_var" to homeParams.tabName1,
            "pit_var" to homeParams.position.toString(),
            "logid_var" to PitManager.instance.getLogId(
                homeParams.pageType,
                homeParams.tabIndex
            ),
            "dolphin_var" to data.dolphinExtraInfo.dolphin
        ).apply {
            Gio.instance.filterTrackParams(data.extraInfo)?.let { putAll(it) }
        }
    }

    private fun jobMap(homeParams: HomePageParams): Map<String, String> {
        val data = homeParams.data as Job
        val type: String
        // recruitType 1, 2 and 3 set type to "校招", "实习" and "社招", and set the page source to "首页".
        // Any other value leaves both empty. For example, recruitType 2 reports positionType_var
        // and jobModel_var as "实习".
        val jobType_var = when {
            data.recruitType == 1 -> {
                type = "校招"
                "首页"
            }
            data.recruitType == 2 -> {
                type = "实习"
                "首页"
            }
            data.recruitType == 3 -> {
                type = "社招"
                "首页"
            }
            else -> {
                type = ""
                ""
            }
        }

        // entityId 0 is reported as an empty string. A null entityId, or a null jobExpInfo, passes
        // through the non-safe let and is reported as "null".
        return hashMapOf(
            "positionID_var" to "${data.id}",
            "train_id_var" to (data.jobExpInfo?.expId ?: ""),
            "rccm_reason_var" to (data.jobExpInfo?.recReason ?: ""),
            "train_tag_var" to (data.jobExpInfo?.expTag ?: ""),
            "jobName_var" to data.jobName,
            "positionType_var" to type,
            "jobTopTag_var" to "",
            "jobCity_var" to data.jobCity,
            "pit_var" to "${homeParams.position}",
            "pageSource_var" to jobType_var,
            "channel_var" to "",
            "activity_var" to "",
            "pageName_var" to homeParams.pageName,
            "vip_var" to "${data.jobBoostScore?.vip == true}",
            "logid_var" to PitManager.instance.getLogId(
                homeParams.pageType,
                homeParams.tabIndex
            ),
            "jobModel_var" to type,
            "traceid_var" to "${(data.jobExpInfo?.traceId ?: "")}",
            "entityId_var" to "${data.jobExpInfo?.entityId.let { if (it == 0L) "" else it }}",
            "trackId_var" to "${data.jobExpInfo?.trackId}",
            "dolphin_var" to (data.jobExpInfo?.dolphin ?: ""),
        )
    }

    /**
     * Builds the itemViewStart and itemViewEnd properties. Filtered extraInfo comes first, then
     * typedParams, which can override contentType_var and contentMode_var. Items that are not
     * NCExtraCommonItemBean and not Skeleton send only the base keys, plus a DevProcessChain
     * event.
     */
    private fun itemViewData(homeParams: HomePageParams): HashMap<String, Any?> {
        val data = homeParams.data
        return hashMapOf<String, Any?>().apply {
            put("logid_var", PitManager.instance.getLogId(homeParams.pageType, homeParams.tabIndex))

            put("pit_var", "${homeParams.position}")
            put("pageName_var", homeParams.pageName)
            put("pageTab1_var", homeParams.tabName1)
            if (data is NCExtraCommonItemBean) {
                Gio.instance.filterTrackParams(data.extraInfo)?.let { putAll(it) }

                // Matches keys case-insensitively by the "entityid" prefix. A null extraInfo gives
                // a null list, which counts as empty and sends the DevProcessChain event.
                val entityIdKeys = data.extraInfo?.keys?.filter {
                    val lowercase = it.lowercase()
                    lowercase.startsWith("entityid")
                }
                if (entityIdKeys.isNullOrEmpty()) {
                    Gio.instance.track(
                        "DevProcessChain",
                        mutableMapOf(
                            "contentType_var" to "nullRecommendEntityId",
                            "contentMode_var" to data.javaClass.simpleName
                        )
                    )
                }
                val typedParams = typedParams(data)
                if (typedParams.isNotEmpty()) {
                    putAll(typedParams)
                }
            } else if (data !is Skeleton) {
                Gio.instance.track(
                    "DevProcessChain",
                    mutableMapOf(
                        "contentType_var" to "nullRecommendEntityId",
                        "contentMode_var" to (data?.javaClass?.simpleName ?: ""),
                        "contentName_var" to "noExtraBeanType"
                    )
                )
            }

        }
    }

    /**
     * Skeleton items are skipped. Caller entries override the base keys, but timeViewType_var is
     * written afterwards, so callers cannot replace it. For example, SCROLL gives "列表滑动", and any
     * type not listed gives "未知类型".
     */
    fun trackItemViewEnd(
        homeParams: HomePageParams,
        endType: RecyclerViewExposureHelper.ExposureTypeEnum, map: Map<String, Any?>? = null
    ) {
        if (exceptCardType(homeParams.data)) return
        Gio.instance.track("itemViewEnd", itemViewData(homeParams).apply {
            map?.let { putAll(it) }
            put(
                "timeViewType_var", when (endType) {
                    RecyclerViewExposureHelper.ExposureTypeEnum.SCROLL -> "列表滑动"
                    RecyclerViewExposureHelper.ExposureTypeEnum.COVER -> "页面不可见"
                    RecyclerViewExposureHelper.ExposureTypeEnum.REFRESH -> "列表刷新"
                    else -> "未知类型"
                }
            )
        })
    }

    /**
     * Mirrors trackItemViewEnd for the start event, using the same label mapping and the same
     * override order.
     */
    fun trackItemViewStart(
        homeParams: HomePageParams,
        endType: RecyclerViewExposureHelper.ExposureTypeEnum, map: Map<String, Any?>? = null
    ) {
        if (exceptCardType(homeParams.data)) return
        Gio.instance.track("itemViewStart", itemViewData(homeParams).apply {
            map?.let { putAll(it) }
            put(
                "timeViewType_var", when (endType) {
                    RecyclerViewExposureHelper.ExposureTypeEnum.SCROLL -> "列表滑动"
                    RecyclerViewExposureHelper.ExposureTypeEnum.COVER -> "页面不可见"
                    RecyclerViewExposureHelper.ExposureTypeEnum.REFRESH -> "列表刷新"
                    else -> "未知类型"
                }
            )
        })
    }

    /**
     * Skeleton is the only type excluded from item view start and end tracking.
     */
    private fun exceptCardType(data: NCCommonItemBean?) = when {
        data is Skeleton -> true
        else -> false
    }

    /**
     * Adds one to the pit that PitManager returns, so reporting resumes after it. A returned 3
     * makes dispatch start at position 4.
     */
    fun startPit(homeParams: HomePageParams): Int {
        return PitManager.instance.startPit(
            homeParams.pageType,
            homeParams.tabIndex
        ) + 1
    }

    /**
     * contentType_var is always set, as "" for unmatched types. contentMode_var carries the item
     * title only when DomainConfig reports a debuggable build.
     */
    private fun typedParams(data: NCExtraCommonItemBean): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        val pair = when (data) {
            is ContentVo -> {
                "帖子" to "${data.contentData?.title ?: ""}"
            }
            is Moment -> {
                "动态" to "${data.momentData?.title ?: ""}"
            }
            is RecommendAd -> {
                "广告" to "${data.adInfo?.content ?: ""}"
            }
            is SubjectCard -> {
                "话题" to data.subject.content
            }
            is Video -> {
                "视频" to "${data.title ?: ""}"
            }
            is Job -> {
                "职位" to "${data.jobName ?: ""}"
            }
            is CircleCard -> {
                "圈子" to data.circle.name
            }
            is JobVideo -> {
                "广告" to "${data.title ?: ""}"
            }
            is RecommendLive -> {
                "直播" to "${data.liveInfo?.title ?: ""}"
            }
            is ContentCreativityAd -> {
                "广告" to "${data.adInfo?.title ?: ""}"
            }

            else -> {
                "" to ""
            }
        }
        if (DomainConfig.instance.isDebuggable()) {
            map["contentMode_var"] = pair.second
        }
        map["contentType_var"] = pair.first
        return map
    }
}
