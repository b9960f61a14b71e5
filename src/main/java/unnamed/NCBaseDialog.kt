/*
 * Defines a base Android dialog that fills a shared title, close icon and two buttons from a
 * BaseDialogConfigEntity, plus a generic builder that fills that config. A subclass supplies the
 * layout; the constructor inflates it, finds the shared views by id and wires their clicks.
 * setDialogData stores the config and calls invalidate, which shows, hides and fills each view and
 * applies the cancel flags. Button clicks read the same config to decide between dismissing and
 * running the stored callbacks, and show caps the window width before displaying.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity
import kotlin.math.min

/**
 * Needed for the unchecked `this as B` casts in Builder.
 */
@Suppress("UNCHECKED_CAST")
abstract class NCBaseDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = R.style.NCDialog,
) : Dialog(context, themeResId) {

    /**
     * 当前对话框的配置文件
     */
    var config: BaseDialogConfigEntity? = null

    /**
     * 标题控件相关
     */
    protected var titleTv: TextView? = null
    protected var titleIv: ImageView? = null
    protected var titleCl: View? = null
    /**
     * 关闭图标
     */
    protected var closeIv: ImageView? = null
    /**
     * 主要按钮控件相关
     */
    protected var confirmBtn: TextView? = null
    /**
     * 次要按钮控件相关
     */
    protected var cancelBtn: TextView? = null

    /**
     * Order matters: views can only be found after the content view is set, and listeners can only
     * attach to views already found.
     */
    init {
        setContentView(getContentView())
        initViews()
        setListener()
    }

    /**
     * Called from the base constructor, so a subclass's own property initializers have not run yet
     * when this executes.
     */
    abstract fun getContentView(): View

    /**
     * Any id missing from the subclass layout leaves its field null, and every later use goes
     * through ?. so that view is simply skipped.
     */
    private fun initViews() {
        titleTv = findViewById(R.id.tv_title)
        titleIv = findViewById(R.id.iv_title)
        titleCl = findViewById(R.id.cl_title)
        closeIv = findViewById(R.id.iv_close)
        confirmBtn = findViewById(R.id.tv_btn_confirm)
        cancelBtn = findViewById(R.id.tv_btn_cancel)
    }

    /**
     * Does nothing until a config is set; otherwise it reapplies every field, so calling it again
     * after changing config refreshes the views.
     */
    fun invalidate() {
        config?.let { config ->
            // title
            titleCl?.visibility = if (config.title.isNullOrEmpty()) {
                View.GONE
            } else {
                titleTv?.text = config.title
                // A non-empty URL wins over a resource id; with neither the icon is hidden. An
                // empty title hides the whole container without touching the icon.
                if (!config.titleIcUrl.isNullOrEmpty() || config.titleIcResId > 0) {
                    if (!config.titleIcUrl.isNullOrEmpty()) {
                        titleIv?.let {
                            it.visibility = View.VISIBLE
                            ImageLoader2.displayImage(config.titleIcUrl!!, it)
                        }
                    } else if (config.titleIcResId > 0) {
                        titleIv?.let {
                            it.visibility = View.VISIBLE
                            it.setImageResource(config.titleIcResId)
                        }
                    }
                } else {
                    titleIv?.visibility = View.GONE
                }
                View.VISIBLE
            }
            // confirm
            confirmBtn?.visibility = if (config.confirmText.isNullOrEmpty()) {
                View.GONE
            } else {
                confirmBtn?.text = config.confirmText
                View.VISIBLE
            }
            // cancel
            cancelBtn?.visibility = if (config.cancelText.isNullOrEmpty()) {
                View.GONE
            } else {
                cancelBtn?.text = config.cancelText
                View.VISIBLE
            }
            // showClose
            closeIv?.visibility = if (config.showClose) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // backCancelAble
            setCancelable(config.backCancelAble)
            // touchOutsideCancelAble
            setCanceledOnTouchOutside(config.touchOutsideCancelAble)
        }
    }

    /**
     * A null config is ignored, leaving the previous config and views as they were.
     */
    open fun setDialogData(config: BaseDialogConfigEntity?) {
        if (config == null) {
            return
        }
        this.config = config
        invalidate()
    }

    /**
     * Open, and invoked from the base constructor, so an override also runs before subclass fields
     * are initialized.
     */
    protected open fun setListener() {
        closeIv?.setOnClickListener { view -> onCloseClicked(this, view) }
        confirmBtn?.setOnClickListener { view -> onConfirmClicked(this, view) }
        cancelBtn?.setOnClickListener { view -> onCancelClicked(this, view) }
    }

    private fun onCloseClicked(dialog: NCBaseDialog, view: View) {
        ViewClickInjector.viewOnClick(null, view)
        dialog.dismiss()
    }

    /**
     * With no config the click only dismisses. Otherwise it dismisses when dismissOnBtnClick is
     * set, then runs the confirm callback, or dismisses when there is none.
     */
    private fun onConfirmClicked(dialog: NCBaseDialog, view: View) {
        ViewClickInjector.viewOnClick(null, view)
        dialog.config.let {
            if (it == null) {
                dialog.dismiss()
            } else {
                if (it.dismissOnBtnClick) {
                    dialog.dismiss()
                }
                if (it.confirmCallback != null) {
                    it.confirmCallback!!.invoke(dialog)
                } else {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Same flow as the confirm click, using the cancel callback.
     */
    private fun onCancelClicked(dialog: NCBaseDialog, view: View) {
        ViewClickInjector.viewOnClick(null, view)
        dialog.config.let {
            if (it == null) {
                dialog.dismiss()
            } else {
                if (it.dismissOnBtnClick) {
                    dialog.dismiss()
                }
                if (it.cancelCallback != null) {
                    it.cancelCallback!!.invoke(dialog)
                } else {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Width is the smaller of 350dp and the screen width minus 32dp per side. For example, if
     * those convert to 1050px and 96px on a 1080px-wide screen, the width is min(1050, 984 - 96) =
     * 888px.
     */
    override fun show() {
        val lp = WindowManager.LayoutParams().apply {
            copyFrom(window?.attributes)
            width =
                min(DensityUtils.dp2px(350f, context), ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32f) * 2)
        }
        WindowShowInjector.dialogShow(this)
        super.show()
        // The attributes copied before showing are written back after super.show(), so the capped
        // width applies to the displayed window.
        window?.attributes = lp
    }



    /**
     * B is the concrete builder type, so chained setters return the subclass and its own methods
     * stay callable.
     */
    abstract class Builder<out B : Builder<B>>(context: Context) {

        /**
         * Created once on first use, so every setter writes to the same config object.
         */
        protected val config by lazy { createConfig() }
        /**
         * Created on the first build, so repeated build or show calls reuse one dialog and reapply
         * the current config to it.
         */
        private val dialog by lazy { createDialog() }

        /**
         *  创建基础配置
         *
         *  @return config
         */
        protected abstract fun createConfig() : BaseDialogConfigEntity

        /**
         *  创建弹窗实例
         *
         *  @return Dialog
         */
        protected abstract fun createDialog() : NCBaseDialog

        open fun backCancelAble(backCancelAble: Boolean): B {
            config.backCancelAble = backCancelAble
            return this as B
        }

        fun build(): NCBaseDialog {
            dialog.setDialogData(config)
            return dialog
        }

        /**
         * With the default null callback, a cancel click dismisses the dialog.
         */
        open fun cancel(text: String?, cb: ((dialog: NCBaseDialog) -> Unit)? = null): B {
            config.cancelText = text
            config.cancelCallback = cb
            return this as B
        }

        open fun confirm(text: String?, cb: ((dialog: NCBaseDialog) -> Unit)?): B {
            config.confirmText = text
            config.confirmCallback = cb
            return this as B
        }

        open fun dismissOnBtnClick(dismissOnBtnClick: Boolean) : B {
            config.dismissOnBtnClick = dismissOnBtnClick
            return this as B
        }

        open fun show(): NCBaseDialog {
            val dialog = build()
            WindowShowInjector.dialogShow(dialog)
            dialog.show()
            return dialog
        }

        open fun showClose(showClose: Boolean): B {
            config.showClose = showClose
            return this as B
        }

        open fun title(title: String?): B {
            config.title = title
            return this as B
        }

        /**
         * Ids of zero or below are ignored and keep any earlier value.
         */
        open fun titleIc(titleIcResId: Int): B {
            if (titleIcResId > 0) {
                config.titleIcResId = titleIcResId
            }
            return this as B
        }

        /**
         * Null is ignored, but an empty string is stored and then treated by invalidate as no URL.
         */
        open fun titleIc(titleIcUrl: String?): B {
            if (titleIcUrl != null) {
                config.titleIcUrl = titleIcUrl
            }
            return this as B
        }
        open fun touchOutsideCancelAble(touchOutsideCancelAble: Boolean) : B {
            config.touchOutsideCancelAble = touchOutsideCancelAble
            return this as B
        }
    }
}
