package unnamed

import com.elvovel.app.florida.common.bean.CardBox
import com.elvovel.app.florida.common.itemModel.FeedCardBoxItemModel
import com.elvovel.app.florida.common.itemModel.PaperItemModel
import com.elvovel.app.florida.common.itemModel.QuestionItemModel
import com.elvovel.app.florida.common.itemModel.SearchCompanyItemModel
import com.elvovel.app.florida.common.itemModel.SubjectItemModel
import com.elvovel.app.florida.common.itemModel.UserItemModel
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.feed.v2.PGCCompanyContent
import com.elvovel.app.nc_core.entity.feed.v2.PGCContent
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_feed.card.itemmodel.content.ContentItemModel
import com.elvovel.app.nc_feed.card.itemmodel.content.MomentItemModel
import com.elvovel.app.nc_feed.card.itemmodel.content.PGCCompanyContentItemModel
import com.elvovel.app.nc_feed.card.itemmodel.content.PGCContentItemModel
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.JobItemModel
import com.elvovel.app.nc_nowpick_c.item_model.JobUIV2ItemModel
import com.elvovel.app.nc_nowpick_c.item_model.OfficialJobItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.QuestionTopicItemModel
import com.elvovel.app.ncquestionbank.common.entity.ListQuestion
import com.elvovel.app.ncquestionbank.common.entity.QuestionTopic

/**
 * 按数据的具体类型创建对应的信息流列表项：先查页面补充的 [customSomeTypeToListItemMap]，再查通用映射；
 * 列表项带上 [ItemConfigCallback] 给出的配置（没有时用列表项自己的默认配置）和埋点。
 */
open class DefaultFeedTypeConverter @JvmOverloads constructor(
    private val itemConfigCallback: ItemConfigCallback? = null,
) : FeedTypeConverter<FeedItemWrapper<out NCCommonItemBean, *>> {

    /** 页面按数据给出列表项配置，返回 null 时用列表项的默认配置 */
    interface ItemConfigCallback {
        fun createConfig(data: NCCommonItemBean): FeedItemWrapper.Config?
    }

    /** 页面补充或替换的 数据类型 -> 列表项 映射 */
    open fun customSomeTypeToListItemMap(): Map<Class<out NCCommonItemBean>, Class<out FeedItemWrapper<out NCCommonItemBean, *>>> = emptyMap()

    /**
     * Calls customSomeTypeToListItemMap on every conversion, so an override should return a stored
     * map rather than build a new one.
     */
    override fun convertFeedType(bean: NCCommonItemBean, tracker: NCFeedTracker?): FeedItemWrapper<out NCCommonItemBean, *>? {
        // Lookup goes page map, then FeedItemModelConverter, then defaultTypeMap. Matching is by
        // exact class, so a subclass of a mapped bean is not found. An unmapped type returns null.
        val itemClass = customSomeTypeToListItemMap()[bean.javaClass] ?: FeedItemModelConverter.itemClassOf(bean.javaClass) ?: defaultTypeMap[bean.javaClass] ?: return null
        // Every item class needs an accessible no-argument constructor; otherwise the reflective
        // call throws here.
        @Suppress("UNCHECKED_CAST")
        val item = itemClass.getDeclaredConstructor().newInstance() as FeedItemWrapper<NCCommonItemBean, *>
        // Data and tracker are set after construction, so item constructors cannot use them.
        item.data = bean
        item.tracker = tracker
        // A null config from the callback keeps the item's own default.
        itemConfigCallback?.createConfig(bean)?.let { item.config = it }
        return item
    }

    private companion object {
        /**
         * Consulted last, so any entry here is overridden by both the page map and
         * FeedItemModelConverter.
         */
        val defaultTypeMap: Map<Class<out NCCommonItemBean>, Class<out FeedItemWrapper<out NCCommonItemBean, *>>> = mapOf(
            Paper::class.java to PaperItemModel::class.java,
            ListQuestion::class.java to QuestionItemModel::class.java,
            TagToCompany::class.java to SearchCompanyItemModel::class.java,
            SubjectCard::class.java to SubjectItemModel::class.java,
            UserBrief::class.java to UserItemModel::class.java,
            CardBox::class.java to FeedCardBoxItemModel::class.java,
            PGCContent::class.java to PGCContentItemModel::class.java,
            PGCCompanyContent::class.java to PGCCompanyContentItemModel::class.java,
            Moment::class.java to MomentItemModel::class.java,
            ContentVo::class.java to ContentItemModel::class.java,
            Job::class.java to JobItemModel::class.java,
            JobUIV2::class.java to JobUIV2ItemModel::class.java,
            OfficialJob::class.java to OfficialJobItemModel::class.java,
            QuestionTopic::class.java to QuestionTopicItemModel::class.java,
        )
    }
}
