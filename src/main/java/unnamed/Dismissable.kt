package unnamed

import androidx.fragment.app.Fragment

/**
 * 可被关闭的页面内容，同 [Dismissible]：默认的 dismiss 交给作为父 Fragment 的 [Dismissible2] 去关闭。
 */
interface Dismissable : Dismissible2 {
    override fun dismiss() {
        (getCurrent()?.parentFragment as? Dismissible2)?.dismiss()
    }

    fun getCurrent(): Fragment?
}
