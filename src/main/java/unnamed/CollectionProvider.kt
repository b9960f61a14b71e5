package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.collection.biz.CollectResult
import com.elvovel.app.router.collection.service.CollectionService
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * CollectionService 的实现：关注/收藏走 /sns/follow，取消走 /sns/unfollow（表单参数 id + type，type 为 EntityTypeEnum 的值）。
 * 请求随 lifecycleOwner 销毁而取消，回调都在主线程；showToast 时成功与失败都提示。
 */
@Route(path = RoutePaths.collectionProviderPath)
class CollectionProvider : CollectionService {

    interface Api {
        @FormUrlEncoded
        @POST("/sns/follow")
        suspend fun follow(@Field("id") id: String, @Field("type") type: String): NCBaseResponse<Map<String, Any?>>

        @FormUrlEncoded
        @POST("/sns/unfollow")
        suspend fun unfollow(@Field("id") id: String, @Field("type") type: String): NCBaseResponse<Map<String, Any?>>

        companion object {
            fun service(): Api = NetworkManager.get().retrofit.create(Api::class.java)
        }
    }

    override fun init(context: Context?) {}

    override fun follow(collectKey: String?, collectType: String?, lifecycleOwner: LifecycleOwner?, showToast: Boolean,
                        onSuccess: ((CollectResult) -> Unit)?, onError: ((code: Int, err: String) -> Unit)?) =
        send(true, collectKey, collectType, lifecycleOwner, showToast, onSuccess, onError)

    override fun unfollow(collectKey: String?, collectType: String?, lifecycleOwner: LifecycleOwner?, showToast: Boolean,
                          onSuccess: ((CollectResult) -> Unit)?, onError: ((code: Int, err: String) -> Unit)?) =
        send(false, collectKey, collectType, lifecycleOwner, showToast, onSuccess, onError)

    // isFollow is the state before the toggle (the user page, question and topic pages pass their current state and show !isFollow after it).
    override fun toggle(isFollow: Boolean, collectKey: String?, collectType: String?, lifecycleOwner: LifecycleOwner?, showToast: Boolean,
                        onSuccess: ((CollectResult) -> Unit)?, onError: ((code: Int, err: String) -> Unit)?) =
        send(!isFollow, collectKey, collectType, lifecycleOwner, showToast, onSuccess, onError)

    private fun send(isFollow: Boolean, collectKey: String?, collectType: String?, lifecycleOwner: LifecycleOwner?, showToast: Boolean,
                     onSuccess: ((CollectResult) -> Unit)?, onError: ((code: Int, err: String) -> Unit)?) {
        // An empty key or type fails at once with code -1 and sends no request.
        if (collectKey.isNullOrEmpty() || collectType.isNullOrEmpty()) {
            onError?.invoke(-1, "参数错误")
            return
        }
        // Bound to lifecycleOwner below, so a destroyed page gets neither callback.
        scopeNet {
            if (isFollow) Api.service().follow(collectKey, collectType) else Api.service().unfollow(collectKey, collectType)
        }.success {
            if (showToast) Toaster.showToast(successTip(isFollow, collectType))
            // The state is 1 after a follow and 0 after an unfollow; a missing or non-numeric
            // count becomes 0.
            onSuccess?.invoke(CollectResult(if (isFollow) 1 else 0, (it.data?.get("count") as? Number)?.toInt() ?: 0))
        }.failed {
            onError?.invoke(it.errorCode, it.message)
        }.showErrorTip(showToast).lifecycleOwner(lifecycleOwner).launch()
    }

    /**
     * Unlike toggle, isFollow here is the target state. The callback gets true on success, false
     * on any error, and isFollow back as given.
     */
    override fun doFollow(isFollow: Boolean, activity: FragmentActivity, collectKey: Int, collectType: String, showToast: Boolean,
                          callback: (increaseCount: Boolean, isFollow: Boolean) -> Unit) {
        // The Int key is always non-empty as text, so only an empty collectType can fail the check
        // in send.
        send(isFollow, collectKey.toString(), collectType, activity, showToast,
            onSuccess = { callback(true, isFollow) },
            onError = { _, _ -> callback(false, isFollow) })
    }

    private fun successTip(isFollow: Boolean, collectType: String): String {
        // Compared as decimal text, so only the exact USER value counts as a user; every other
        // type gets the collection wording.
        val isUser = collectType == EntityTypeEnum.USER.value.toString()
        return when {
            isUser && isFollow -> "关注成功"
            isUser -> "已取消关注"
            isFollow -> "收藏成功"
            else -> "已取消收藏"
        }
    }
}
