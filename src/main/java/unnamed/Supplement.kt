/*
 * Carries a navigation target: a URL, an origin path, a params Bundle, a callback, a weakly held
 * context and a free value. From the origin path it derives biz, bizPath and shortPath.
 * Construction runs supple, which replaces the path and merges params into the existing Bundle,
 * and supple ends by reparsing the path through analyzePath. The *Safely getters turn nulls into
 * an empty string, a new Bundle or the app-wide context.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 构造用法实例：
originPath = "/paper/testSet?id=1"
supplement = Supplement(url, originPath, params)

带有context的用法：
weakReference = WeakReference(getActivity(context))
supplement = Supplement(context = weakReference)
 */
data class Supplement(
	var url: String? = null,
	var gotoOriginPath: String? = null,
	var gotoParams: Bundle? = null,
	var gotoCallBack: GotoCallback? = null,
	var context: WeakReference<Context>? = null,
	var any: Any? = null
) {
	var exception: Throwable? = null

	//start-----------------节点数据-----------------
	private var shortPath: String? = null
	private var bizPath: String? = null
	var biz: String? = null
		private set
	//end-------------------节点数据-----------------


	val bizPathSafely: String
		get() = bizPath ?: ""

	val originPathSafely: String
		get() = gotoOriginPath ?: ""

	val paramsSafely: Bundle
		get() = gotoParams ?: Bundle()

	val shortPathSafely: String
		get() = shortPath ?: ""

	val urlSafely: String
		get() = url ?: ""

	/**
	 * If the weak reference is null or has been cleared, the app-wide context is returned instead.
	 */
	val contextSafely: Context
		get() = context?.get() ?: AppContextHolder.context

	init {
		// With both constructor values null, supple returns early and the derived fields stay
		// null.
		supple(gotoOriginPath, gotoParams)
	}

	fun analyzePath(originPath: String) {
		if (originPath.contains("://")) {
			val array = originPath.split("://")
			// A path with two or more "://" separators is logged and left unparsed, and every
			// field keeps its previous value.
			if (array.size > 2) {
				NcLogger.logE("参数有误，路径必须只有一个://")
				return
			}
			gotoOriginPath = originPath
			bizPath = "/${array[0]}/${array[1]}"
			shortPath = "/${array[1]}"
			biz = array[0]
		} else {
			/*
			* origin --> biz
			* /taiyangshen/testHellp --> /taiyangshen/testHellp
			* taiyangshen/testHellp --> /taiyangshen/testHellp
			* taiyangshen://testHellp --> /taiyangshen/testHellp
			* sys://setting --> /sys/setting
			* */
			gotoOriginPath = if (originPath.startsWith("/")) {
				// For example, "/a/b" becomes gotoOriginPath "a/b", and both bizPath and shortPath
				// become "/a/b".
				originPath.substring(1)
			} else {
				originPath
			}
			bizPath = "/${gotoOriginPath}"
			shortPath = "/${gotoOriginPath}"
			biz = null
		}
	}

	fun isHttpUrl(): Boolean {
		// Any URL starting with "http", including "https", counts only while no origin path is
		// set.
		return url?.startsWith("http") == true && gotoOriginPath.isNullOrEmpty()
	}

	/**
	 * @param originPath 这里不能是biz，即如果是/taiyangshen/testHellp是错误的，应该是taiyangshen/testHellp
	 * @param params 要补充的Bundle
	 */
	fun supple(originPath: String? = null, params: Bundle? = null): Supplement {
		if (originPath == null && params == null) {
			return this
		}
		// Calling with a null path but non-null params clears the path, and analyzePath("") then
		// sets gotoOriginPath to "" and bizPath to "/".
		if (this.gotoOriginPath != originPath) {
			this.gotoOriginPath = originPath
		}
		if (params != null && this.gotoParams != params) {
			if (this.gotoParams == null) {
				this.gotoParams = params
			} else {
				// Keys in params overwrite matching keys in the existing Bundle in place.
				this.gotoParams?.putAll(params)
			}
		}
		analyzePath(this.gotoOriginPath ?: "")
		return this
	}


	companion object {
		/**
		 * emptySupplement returns this same instance on every access.
		 */
		private val EMPTY = Supplement()

		val emptySupplement: Supplement
			get() = EMPTY
	}
}
