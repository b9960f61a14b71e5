/*
 * Builds an error/empty-state tip view and fills it from a parameter object. createView inflates
 * the layout, and ErrorTipParams collects settings through chained setters. parseNetError maps an
 * integer error code onto a params object, and refreshView copies a params object onto a binding.
 * refreshView changes only what the params ask for, except the button visibility and the root
 * background, which it sets on every call, so one binding can be refreshed repeatedly with new
 * params.
 */
package com.elvovel.app.nc_core.framework.page.errorempty

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import unnamed.ImageLoader2
import unnamed.NetErrorUtils

object EmptyTipHelper {

  fun createView(context: Context): LayoutErrorTipsCoreBinding {
    // Inflated without a parent, so the root has no layout params until the caller adds it to a
    // container, and refreshView's customHeight branch depends on them existing.
    val binding = LayoutErrorTipsCoreBinding.inflate(LayoutInflater.from(context))
    return binding
  }

  /**
   * A null params leaves the binding untouched. The image has a fixed priority: a non-zero
   * imageRes wins, then a non-empty imageUrl loaded through ImageLoader2, then
   * ErrorTip.getImageResForType for errorType. For example, imageRes 0 with imageUrl null and type
   * NO_NETWORK shows whatever that method returns for NO_NETWORK.
   */
  fun refreshView(mBinding: LayoutErrorTipsCoreBinding, params: ErrorTipParams?) {
    if (params == null) return
    if (params.imageRes != 0) {
      mBinding.ivErrorTips.setImageResource(params.imageRes)
    } else if (!StringUtil.isEmpty(params.imageUrl)) {
      params.imageUrl?.let {
        ImageLoader2.displayImage(it, mBinding.ivErrorTips)
      }
    } else {
        mBinding.ivErrorTips.setImageResource(if (params.imageRes != 0) params.imageRes else ErrorTip.getImageResForType(params.errorType))
    }

    // An empty title falls back to the type's default message, so the titles set by parseNetError
    // take effect, while an unset title still shows some text.
    mBinding.tvErrorTips.text =
        if (!StringUtil.isEmpty(params.title)) params.title else ErrorTip.getDefaultMessage(params.errorType)

    // Zero counts as not set for color, size, height and margin, so a color int of exactly 0
    // (fully transparent) cannot be applied here.
    if (params.titleTextColor != 0) {
      mBinding.tvErrorTips.setTextColor(params.titleTextColor)
    }

    if (params.titleTextSize > 0) {
      mBinding.tvErrorTips.textSize = params.titleTextSize
    }

    // Changes the height on the root's existing layout params object in place instead of assigning
    // a new one.
    if (params.customHeight != 0) {
      val layoutParams = mBinding.root.layoutParams
      layoutParams.height = params.customHeight
    }

    if (params.titleMarginTop != 0) {
      // The cast assumes the title view sits directly inside a LinearLayout, and any other parent
      // makes it throw ClassCastException.
      val layoutParams =
          mBinding.tvErrorTips.layoutParams as LinearLayout.LayoutParams
      layoutParams.topMargin = params.titleMarginTop
    }

    if (params.customPaddingTop > 0) {
      mBinding.root.setPadding(
          mBinding.root.paddingLeft,
          params.customPaddingTop,
          mBinding.root.paddingRight,
          mBinding.root.paddingBottom
      )
    }

    // This second setPadding reads paddingTop back from the view, which already holds the new top
    // value, so setting both top and bottom keeps both.
    if (params.customPaddingBottom > 0) {
      mBinding.root.setPadding(
          mBinding.root.paddingLeft,
          mBinding.root.paddingTop,
          mBinding.root.paddingRight,
          params.customPaddingBottom
      )
    }

    // Copied to a local because it is a var property, which lets the non-null smart cast hold
    // inside the listener lambda.
    val onButtonClick = params.onButtonClick
    if (onButtonClick != null) {
      mBinding.tvErrorTipsRefresh.setOnClickListener {
        // Reports the click to the GrowingIO autotrack SDK before running the callback.
        ViewClickInjector.viewOnClick(null, it)
        onButtonClick.invoke()
      }
      mBinding.tvErrorTipsRefresh.text = if (StringUtil.isEmpty(params.btnText)) ValuesUtils.getString(R.string.reload) else params.btnText
      mBinding.tvErrorTipsRefresh.visibility = View.VISIBLE
    } else {
      // Without a callback the button is removed from layout entirely, and this is how
      // parseNetError's no-data case hides it.
      mBinding.tvErrorTipsRefresh.visibility = View.GONE
    }
    // Assigned unconditionally, so a null bgDrawable clears any background set by the layout or by
    // an earlier refresh.
    mBinding.root.background = params.bgDrawable
  }

  /**
   * A null holder does nothing, and a non-null holder is edited in place. Error 0 means empty data
   * with no button, codes accepted by NetErrorUtils.isNetError become no-network with a retry
   * button, and any other code becomes a data error with retry. For example, 0 yields NO_DATA, the
   * list-empty title and a hidden button. Button text is nulled, so refreshView falls back to its
   * reload string.
   */
  fun parseNetError(error: Int, holder: ErrorTipParams?, retry: (() -> Unit)?) {
    holder?.apply {
      when {
        error == 0 -> {
          holder.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
              .setTitle(ValuesUtils.getString(R.string.error_common_list_empty))
              .setBtn(null, null)
        }
        NetErrorUtils.isNetError(error) -> {
          holder.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
              .setTitle(ValuesUtils.getString(R.string.error_common_network))
              .setBtn(null, retry)
        }
        else -> {
          holder.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR)
              .setTitle(ValuesUtils.getString(R.string.error_common_server))
              .setBtn(null, retry)
        }
      }
    }

  }

  /**
   * Mutable settings holder read by refreshView. Its Int and Float fields default to 0, which
   * refreshView treats as unset, and errorType defaults to NO_DATA. Each setter returns the same
   * instance so calls can chain.
   */
  class ErrorTipParams {
    // The property setters get other JVM names, so Java callers reach the fluent setX below.
    @set:JvmName("assignTitle") var title: String? = null
    @set:JvmName("assignHint") var hint: String? = null
    var btnText: String? = null
    var titleTextSize: Float = 0.toFloat()
    @set:JvmName("assignTitleTextColor") var titleTextColor: Int = 0
    @set:JvmName("assignTitleMarginTop") var titleMarginTop: Int = 0
    @set:JvmName("assignCustomPaddingTop") var customPaddingTop: Int = 0
    @set:JvmName("assignCustomPaddingBottom") var customPaddingBottom: Int = 0
    @set:JvmName("assignBgDrawable") var bgDrawable: Drawable? = null
    @set:JvmName("assignImageRes") @DrawableRes var imageRes: Int = 0
    @set:JvmName("assignImageUrl") var imageUrl: String? = null
    var customHeight: Int = 0
    var onButtonClick: (() -> Unit)? = null
    @set:JvmName("assignErrorType") var errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
    /**
     * A null type keeps the previous errorType instead of clearing it.
     */
    fun setErrorType(errorType: ErrorTipsType?): ErrorTipParams {
      if (errorType != null) {
        this.errorType = errorType
      }
      return this
    }
    fun setTitle(title: String?): ErrorTipParams {
      this.title = title
      return this
    }
    fun setTitleTextColor(titleTextColor: Int): ErrorTipParams {
      this.titleTextColor = titleTextColor
      return this
    }
    fun setHint(hint: String?): ErrorTipParams {
      this.hint = hint
      return this
    }
    fun setTitleMarginTop(titleMarginTop: Int): ErrorTipParams {
      this.titleMarginTop = titleMarginTop
      return this
    }
    fun setCustomPaddingTop(customPaddingTop: Int): ErrorTipParams {
      this.customPaddingTop = customPaddingTop
      return this
    }
    fun setCustomPaddingBottom(customPaddingBottom: Int): ErrorTipParams {
      this.customPaddingBottom = customPaddingBottom
      return this
    }

    fun setBgDrawable(bgDrawable: Drawable?): ErrorTipParams {
      this.bgDrawable = bgDrawable
      return this
    }

    fun setImageRes(imageRes: Int): ErrorTipParams {
      this.imageRes = imageRes
      return this
    }

    fun setImageUrl(imageUrl: String?): ErrorTipParams {
      this.imageUrl = imageUrl
      return this
    }

    fun setHeight(customHeight: Int): ErrorTipParams {
      this.customHeight = customHeight
      return this
    }

    fun setTitleSize(textSize: Float): ErrorTipParams {
      this.titleTextSize = textSize
      return this
    }

    /**
     * Passing a null callback makes refreshView hide the button, whatever btnText holds.
     */
    fun setBtn(
      btnText: String?,
      onButtonClick: (() -> Unit)?
    ): ErrorTipParams {
      this.btnText = btnText
      this.onButtonClick = onButtonClick
      return this
    }
    /**
     * True only when hint is non-empty according to StringUtil.isEmpty.
     */
    fun hasHint(): Boolean {
      return !StringUtil.isEmpty(hint)
    }
  }

}
