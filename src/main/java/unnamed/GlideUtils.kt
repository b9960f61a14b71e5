package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object GlideUtils {

    /** 页面已销毁或正在结束时不再发起加载（Glide 对已销毁的 Activity 会抛异常） */
    @JvmStatic
    fun assertValidRequest(context: Context?): Boolean {
        var ctx = context ?: return false
        while (ctx !is Activity && ctx is ContextWrapper && ctx.baseContext != null) ctx = ctx.baseContext
        return !(ctx is Activity && (ctx.isFinishing || ctx.isDestroyed))
    }
}
