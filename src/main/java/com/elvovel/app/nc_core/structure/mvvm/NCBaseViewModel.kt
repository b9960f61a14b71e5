/*
 * Base view model that turns page actions into events: router, Flutter page or panel, hybrid page
 * and web page requests are set as values on the CommonUiChangeLiveData, and the page observes
 * them and acts. Network calls are set up through the fluent LaunchBuilder from launchApi or
 * launchApiSimple. Its launch() hands the block and settings to launchNet, whose start, success,
 * cache, failed and finished hooks route back into the builder's private handlers. On resume the
 * page-view timer resets, and when registerEventBus is true the view model registers with EventBus
 * in onCreate and unregisters in onDestroy. Requests sharing a cancelLastRequest tag share one
 * slot in requestJobMap.
 */
package com.elvovel.app.nc_core.structure.mvvm

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.launchNet
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.structure.entity.LaunchFlutterPanelParam
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.cache.CacheStrategy
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.network.model.NetBaseResponse
import com.elvovel.app.network.model.NetResponse
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import java.lang.ref.WeakReference
import unnamed.BaseModel
import unnamed.CommonUiChangeLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogUtil
import org.greenrobot.eventbus.EventBus
import unnamed.HybridActivityParam
import unnamed.UiChangeLiveData
import unnamed.WebPageOptions
import unnamed.WebPageOptions.WebViewExtra

open class NCBaseViewModel<M : BaseModel>(app: Application) : BaseViewModel<M>(app) {

  /**
   * Set at construction and again on every onResume, so it marks the latest resume.
   */
  protected var pageViewStartTime = System.currentTimeMillis()
  /**
   * Subclasses set this to true to be registered with the default EventBus for the lifecycle span
   * onCreate to onDestroy.
   */
  protected open var registerEventBus = false
  private fun createJobMap() : HashMap<String, WeakReference<Job?>>{
    return HashMap(8)
  }

  /**
   * Keyed by the cancelLastRequest tag, with one job per tag. Weak references let the map drop
   * jobs nothing else holds, and lazy creation means view models that never use tags never
   * allocate it.
   */
  val requestJobMap by lazy { createJobMap() }

  /**
   * Example: resumed at 10_000 ms and read at 13_500 ms gives 3_500 ms on the page since that
   * resume.
   */
  protected val pageViewTime
    get() = System.currentTimeMillis() - pageViewStartTime

  /**
   * The navigation helpers below cast to CommonUiChangeLiveData; a subclass returning another type
   * makes all of them do nothing.
   */
  override fun initCommonUIChangeLiveData(): UiChangeLiveData {
    return CommonUiChangeLiveData()
  }

  fun isResumed(): Boolean {
    // With no lifecycle owner attached this reports false rather than failing.
    return lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
  }

  /**
   * T is the type of the response's data field, which success and cache callbacks receive.
   */
  fun <T> launchApi(block: suspend () -> NCBaseResponse<T>?): LaunchBuilder<T> {
    return LaunchBuilder(block)
  }

  /**
   * With T = Any, callbacks receive NetResponse.data as an untyped value.
   */
  fun launchApiSimple(block: suspend () -> NetResponse): LaunchBuilder<Any> {
    return LaunchBuilder(block)
  }

  /**
   * Runs the (blocking) request off the main thread and hands its result to callback on the main
   * thread; a request that throws reaches callback as null.
   */
  fun <T> launch(block: suspend () -> T, callback: (T?) -> Unit): Job = viewModelScope.launch {
    val result = try {
      withContext(Dispatchers.IO) { block() }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      null
    }
    callback(result)
  }

  /**
   * Shows msg (when given) and closes the page after delay ms, so the message is seen first.
   */
  fun finishDelay(msg: String? = null, delay: Long = 1000L) {
    if (!msg.isNullOrEmpty()) {
      Toaster.showToast(msg)
    }
    // If the view model is cleared during the delay, viewModelScope is cancelled and finish() is
    // never reached.
    viewModelScope.launch {
      delay(delay)
      finish()
    }
  }

  fun launchRouter(router: String?) {
    (mUiChangeLiveData as? CommonUiChangeLiveData)?.launchRouterLiveData?.setValue(router)
  }

  override fun onCreate(owner: LifecycleOwner) {
    // The isRegistered check avoids EventBus rejecting a second registration of the same
    // subscriber.
    if (registerEventBus && !EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    super.onCreate(owner)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    // Guarded the same way so a view model that was never registered is not unregistered.
    if (registerEventBus && EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Runs after super, restarting pageViewTime from zero for each visible period.
    pageViewStartTime = System.currentTimeMillis()
  }

  /**
   * 通知页面打开一个 flutter 页面
   */
  fun startFlutterActivity(url: String, map: Map<String, Any?>? = null) {
    (mUiChangeLiveData as? CommonUiChangeLiveData)?.startFlutterActivityLiveData?.setValue(Pair(url, map))
  }

  /**
   * 通知flutter展示一个fragment
   */
  fun startFlutterPanel(
      clz: Class<out FlutterBoostFragment>,
      url: String,
      tag: String,
      map: HashMap<String, Any>? = null
  ) {
    (mUiChangeLiveData as? CommonUiChangeLiveData)?.startFlutterPanelLiveData?.setValue(LaunchFlutterPanelParam(clz, map, url, tag))
  }

  /**
   * 页内 hybrid 和 Native 切换跳转
   * 短链地址如「healthCheck/home」
   */
  fun startHybridPage(
      shortPath: String, params: HashMap<String, Any> = HashMap(),
      hybridBiz: NCHybridBiz = NCHybridBiz.NOWCODER_C, extra: WebViewExtra? = null
  ) {
    // extra is set only when given, so the param keeps its own default otherwise.
    val param = HybridActivityParam().apply {
      url = shortPath
      this.hybridBiz = hybridBiz
      this.params = JSONObject(params)
      extra?.let { this.extra = extra }
    }
    (mUiChangeLiveData as? CommonUiChangeLiveData)?.startHybridActivityLiveData?.setValue(param)
  }

  /**
   * 外链 url，可用于跳转nextUrl/jumpUrl等外链
   */
  fun startWebViewActivity(
      url: String?, params: HashMap<String, Any> = HashMap(),
      extra: WebViewExtra? = null
  ) {
    // Same shape as the hybrid case: url may be null and extra is copied only when provided.
    val pageOptions = WebPageOptions().apply {
      this.url = url
      this.params = JSONObject(params)
      extra?.let { this.extra = extra }
    }
    (mUiChangeLiveData as? CommonUiChangeLiveData)?.startWebViewActivityLiveData?.setValue(pageOptions)
  }

  /**
   * Inner class so its handlers can reach the outer view model's live data and requestJobMap.
   * Callers chain settings, then call launch() once; settings changed after launch() are not read
   * by the already configured request.
   */
  inner class LaunchBuilder<T>(private val block: suspend () -> NetBaseResponse?) {
    private var startCallback: (() -> Unit)? = null
    private var finishCallback: (() -> Unit)? = null

    private var showLoadingDialog = false
    private var loadingVisible = false
    private var finishPageAfterRequest = false

    /**
     * Until cacheReader() is called, caching stays off with ONLINE_ONLY and no reader.
     */
    private var cacheKey: String = ""
    private var cancelTag: String? = null
    private var cacheEnabled: Boolean = false
    private var cacheWriteEnabled: Boolean = true
    private var cacheStrategy: CacheStrategy = CacheStrategy.ONLINE_ONLY
    private var cacheCallback: ((T) -> Unit)? = null
    private var successCallback: ((T) -> Unit)? = null
    private var failCallback: ((ErrorInfo) -> Unit)? = null
    /**
     * Public and read each time the cache method runs, so replacing it changes what later cache
     * reads return.
     */
    var cacheReader: (suspend () -> NCBaseResponse<T>?)? = null
    var job: Job? = null

    private var showErrorTip: Boolean = true

    private fun deliverData(response: NetBaseResponse?, callback: ((T) -> Unit)?) {
      // Data is pulled from either response type and cast to T unchecked.
      val data: T? = when (response) {
        is NCBaseResponse<*> -> response.data as? T
        is NetResponse -> response.data as? T
        else -> null
      }

      // The callback runs even when response is null or of another type, and then receives null.
      callback?.invoke(data as T)
    }

    private fun onStart(builder: LaunchBuilder<T>, model: NCBaseViewModel<M>) {
      builder.cancelTag?.let {
        model.requestJobMap[it]?.get()?.cancel()
        // The new job is stored only after the old one is cancelled, so the old lookup cannot pick
        // up this request's own job (the job of the scope launch() returned).
        model.requestJobMap[it] = WeakReference(builder.job)
      }
      // The live data receives loadingVisible, not showLoadingDialog; onFinished closes the dialog
      // through DialogUtil whenever showLoadingDialog is set.
      if (builder.showLoadingDialog) {
        (model.mUiChangeLiveData as? CommonUiChangeLiveData)?.showLoadingLiveData?.setValue(builder.loadingVisible)
      }
      builder.startCallback?.invoke()
    }

    private fun onSuccess(builder: LaunchBuilder<T>, response: NetBaseResponse?) {
      builder.deliverData(response, builder.successCallback)
    }

    private fun onCacheSuccess(builder: LaunchBuilder<T>, response: NetBaseResponse?) {
      builder.deliverData(response, builder.cacheCallback)
    }

    private fun onFailed(builder: LaunchBuilder<T>, info: ErrorInfo) {
      // Also passed to launchNet in launch(); with false, only failCallback learns of the error.
      if (showErrorTip) {
        Toaster.showToast(info.message)
      }
      builder.failCallback?.invoke(info)
    }

    /**
     * Runs after success or failure: closes the loading dialog, then asks the page to close if
     * requested, then calls the caller's finish callback.
     */
    private fun onFinished(builder: LaunchBuilder<T>, model: NCBaseViewModel<M>, throwable: Throwable?) {
      if (builder.showLoadingDialog) {
        DialogUtil.closeProgressDialog()
      }
      if (builder.finishPageAfterRequest) {
        (model.mUiChangeLiveData as? CommonUiChangeLiveData)?.finishPageEvent?.setValue(true)
      }
      builder.finishCallback?.invoke()
    }

    fun cache(callback: (T) -> Unit): LaunchBuilder<T> {
      this.cacheCallback = callback
      return this
    }

    /**
     * @param cacheKey 缓存key，比如 "recommend_video_list"，建议全局唯一
     * @param cacheStrategy 缓存策略，{@link CacheStrategy}
     * @param cacheEnabled 缓存开关，默认false，如果为true，则使用缓存
     * @param cacheMethod 自定义读取缓存方法，可为null
     */
    fun cacheReader(
      cacheKey: String = "",
      cacheStrategy: CacheStrategy = CacheStrategy.CACHE_FIRST,
      cacheEnabled: Boolean = false,
      cacheWriteEnabled: Boolean = true,
      cacheMethod: (suspend () -> NCBaseResponse<T>?)? = null
    ): LaunchBuilder<T> {
      // This method defaults to CACHE_FIRST, unlike the field's ONLINE_ONLY, so calling it with no
      // arguments changes the strategy but leaves caching disabled.
      this.cacheKey = cacheKey
      this.cacheStrategy = cacheStrategy
      this.cacheEnabled = cacheEnabled
      this.cacheWriteEnabled = cacheWriteEnabled
      this.cacheReader = cacheMethod
      return this
    }

    fun cancelLastRequest(tag: String): LaunchBuilder<T> {
      this.cancelTag = tag
      return this
    }

    /**
     * @param showErrorTip 是否显示错误提示信息
     */
    fun errorTip(showErrorTip: Boolean): LaunchBuilder<T> {
      this.showErrorTip = showErrorTip
      return this
    }

    fun fail(callback: (ErrorInfo) -> Unit): LaunchBuilder<T> {
      this.failCallback = callback
      return this
    }

    fun finish(callback: () -> Unit): LaunchBuilder<T> {
      this.finishCallback = callback
      return this
    }

    fun finishAfterRequest(flag: Boolean = true): LaunchBuilder<T> {
      this.finishPageAfterRequest = flag
      return this
    }

    fun launch() {
      // With no reader set, cacheMethod is null; otherwise a wrapper re-reads cacheReader when
      // invoked and widens its result to NetBaseResponse. job becomes the Job of the scope that
      // launchNet's launch() returns, which onStart stores under cancelTag.
      job = this@NCBaseViewModel.launchNet {
        this@LaunchBuilder.block()
      }.start {
        onStart(this@LaunchBuilder, this@NCBaseViewModel)
      }.success {
        onSuccess(this@LaunchBuilder, it)
      }.cacheReader(
        cacheKey = cacheKey,
        cacheStrategy = cacheStrategy,
        cacheEnabled = cacheEnabled,
        cacheWriteEnabled = cacheWriteEnabled,
        cacheMethod = cacheReader?.let {
          { cacheReader?.invoke() as NetBaseResponse? }
        }
      ).cache {
        onCacheSuccess(this@LaunchBuilder, it)
      }.failed {
        onFailed(this@LaunchBuilder, it)
      }.finished {
        onFinished(this@LaunchBuilder, this@NCBaseViewModel, it)
      }.showErrorTip(showErrorTip).launch().coroutineContext[Job]
    }

    fun reqStart(callback: () -> Unit): LaunchBuilder<T> {
      this.startCallback = callback
      return this
    }

    /**
     * @param showLoadingDialog 是否显示加载框
     * @param visible 加载框是否可见
     */
    fun showLoading(showLoadingDialog: Boolean = true, visible: Boolean = false): LaunchBuilder<T> {
      // Example: showLoading() with defaults enables the dialog handling but posts false as its
      // visibility.
      this.showLoadingDialog = showLoadingDialog
      this.loadingVisible = visible
      return this
    }

    fun success(callback: (T) -> Unit): LaunchBuilder<T> {
      this.successCallback = callback
      return this
    }
  }

}
