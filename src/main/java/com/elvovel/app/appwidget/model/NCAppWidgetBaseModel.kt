/*
 * Shared logic for list app widget models: a subclass supplies the cache key, launch parameters
 * and a suspending fetch, and this class caches the fetched list as JSON through SPUtils. syncData
 * fetches on the IO dispatcher, saves the result, passes it to a callback on the main thread and
 * then sends a tracking event. getDataLocal reads the same cache back, rebuilding the wrapper's
 * generic type from the element class found by reflection.
 */
package com.elvovel.app.appwidget.model

import com.google.gson.reflect.TypeToken
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.appwidget.entity.NCListWidgetDataWrapper
import com.elvovel.app.florida.commonlib.utils.ReflectUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class NCAppWidgetBaseModel<T : Any> {

    /**
     * 泛型T的类型实例
     */
    private var type: Class<T>? = ReflectUtils.getTargetTFromObj(
        this, NCAppWidgetBaseModel::class.java, Any::class.java,
    )

    /**
     * 卡片名称
     */
    abstract fun widgetName(): String

    /**
     * 缓存key
     */
    abstract fun cacheKey(): String

    /**
     * 构建卡片交互参数
     */
    abstract fun buildCardLaunchParam(): HomeLaunchParam?

    /**
     * 构建子项交互参数
     */
    abstract fun buildItemLaunchParam(itemId: String?): HomeLaunchParam?

    /**
     * 子项拓展信息
     */
    abstract fun itemInfoForExtra(index: Int, item: T): String?

    /**
     * 从服务端获取数据，悬挂方法
     */
    abstract suspend fun getData(): List<T>?

    /**
     * 提前调用一次cacheKey()
     */
    private fun checkCacheKey() {
        // The length is thrown away; the call only makes cacheKey run, so a cacheKey that throws
        // fails here even when type is null.
        cacheKey().length
    }

    /**
     * 逆序列化本地数据
     */
    fun getDataLocal(): List<T>? {
        checkCacheKey()
        // Without the element class there is no generic type to parse with, so the cache is not
        // read at all.
        if (type == null) {
            return null
        }
        val jsonString = SPUtils.getString(cacheKey())
        // Gson needs the full parameterized type, NCListWidgetDataWrapper<T>; with the raw class
        // the items would come back as maps instead of T.
        val jsonType =
            TypeToken.getParameterized(NCListWidgetDataWrapper::class.java, type).type
        val wrapper: NCListWidgetDataWrapper<T>? = JsonUtils.fromJson(jsonString, jsonType)
        return wrapper?.data
    }

    /**
     * 序列化存储数据，数据为空时删除存储的数据源
     *
     * @param list
     */
    fun saveData(list: List<T>?) {
        val dataIsEmpty = list.isNullOrEmpty()
        // 首要无论如何都是不能存储空数据
        if (dataIsEmpty) {
            // A null or empty list deletes the key rather than storing an empty wrapper, so
            // getDataLocal then finds nothing.
            SPUtils.remove(cacheKey())
        } else {
            val key = cacheKey()
            // The list is stored together with the save time in milliseconds.
            val value = JsonUtils.toJsonString(
                NCListWidgetDataWrapper(
                    list,
                    System.currentTimeMillis()
                )
            )
            SPUtils.putData(key, value.orEmpty())
        }
    }

    /**
     * 同步本地数据，回调主线程进行交互刷新
     *
     * @param cb
     */
    fun syncData(cb: (List<T>?) -> Unit, tag: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            val data = getData()
            // Saving before the callback means getDataLocal called from inside the callback
            // already sees the new list.
            saveData(data)
            withContext(Dispatchers.Main) {
                cb.invoke(data)
            }
            // Runs after the callback, back on the IO dispatcher; contentName_var carries the list
            // size, or 0 when the fetch returned null.
            NCAppWidgetConstants.track("DevProcessChain", hashMapOf(
                "contentType_var" to "refreshAppWidgetData",
                "contentMode_var" to (tag ?: ""),
                "contentName_var" to (data?.size ?: 0),
                "cardCategory_var" to cacheKey(),
            ))
        }
    }
}
