/*
 * Provides a base screen with a toolbar. It sets either a subclass layout or the default toolbar
 * layout, then places an optional child layout into its view_child container. findViewById styles
 * the toolbar with a tinted back arrow, a bold title and an optional menu. setListener then makes
 * the navigation icon go back and consumes menu clicks. The public and protected helpers let
 * subclasses retitle the toolbar, add views, replace listeners and hide the toolbar or its
 * divider.
 */
package com.elvovel.app.florida.activity.common

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity
import com.elvovel.app.florida.utils.LoginUtils

abstract class CommonToolbarBaseActivity: BaseActivity() {

    protected var toolbar: Toolbar? = null
    protected var toolbarDivider: View? = null


    @LayoutRes
    protected open fun getContentView(): Int? {
        return null
    }

    @LayoutRes
    protected open fun getMainPartView(): Int? {
        return null
    }

    /**
     * 获取toolbar文本标题
     */
    protected open fun getToolbarTitle(): String? = null

    @MenuRes
    protected open fun getMenu(): Int {
        return R.menu.menu_common_message
    }

    /**
     * 是否显示具体的menu
     */
    protected open fun showMenu() = true

    /**
     * Expects loadViewLayout to have set the content view. If the layout has no toolbar_layout,
     * toolbar stays null and every toolbar helper below does nothing.
     */
    override fun findViewById() {
        toolbar = findViewById(R.id.toolbar_layout)
        toolbarDivider = findViewById(R.id.view_toolbar_divider)

        toolbar?.apply {
            val appDrawable = ResourcesCompat.getDrawable(
                resources, com.elvovel.app.picture.R.drawable.backarrow, null
            )

            // The tint is applied only when the drawable resolved. A null drawable leaves the
            // toolbar without a navigation icon.
            appDrawable?.let {
                appDrawable.setTint(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
            }
            navigationIcon = appDrawable


            // A null title from the subclass becomes an empty title.
            title = getToolbarTitle() ?: ""
            // title text appearance style resource
            setTitleTextAppearance(ac, R.style.ActionBar_TitleTextBoldStyle)

            if (showMenu()) {
                inflateMenu(this@CommonToolbarBaseActivity.getMenu())
            }
        }
    }


    override fun setListener() {
        toolbar?.apply {
            // The default handler consumes every menu click without acting. Subclasses supply real
            // handling through setOnMenuItemClickListener.
            setOnMenuItemClickListener {
                true
            }
            setNavigationOnClickListener {
                processBackEvent()
            }
        }
    }

    override fun loadViewLayout() {
        // A subclass layout from getContentView replaces the default. The child layout is then
        // placed into that layout's view_child container, so a replacement layout needs that id
        // for the child to be attached.
        val contentId = getContentView() ?: R.layout.activity_common_toolbar
        setContentView(contentId)
        getMainPartView()?.let {
            LayoutInflater.from(this).inflate(
                it,
                findViewById<ViewGroup>(R.id.view_child)
            )
        }
    }

    protected open fun clickMessage() {
        // The navigation is handed as a block to LoginUtils.ensureLoginDo rather than started
        // directly.
        LoginUtils.ensureLoginDo {
            gotoMessageActivity()
        }
    }

    private fun gotoMessageActivity() {
        val intent = Intent(ac, NCChatSessionListActivity::class.java)
        ac.startActivity(intent)
    }

    fun setToolbarTitle(title: String?) {
        toolbar?.title = title
    }


    fun addViewToToolBar(view: View, params: RelativeLayout.LayoutParams) {
        toolbar?.addView(view, params)
    }

    protected fun setNavigationOnClickListener(listener: View.OnClickListener) {
        toolbar?.setNavigationOnClickListener(listener)
    }

    protected fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
        toolbar?.setOnMenuItemClickListener(listener)
    }


    /**
     * 显示/隐藏 整个toolbar
     */
    fun toggleToolBarVisibility(visible: Boolean) {
        // GONE removes the toolbar and divider from the layout, so the content below moves up.
        // toolbarDividerVisibility changes only the divider.
        toolbar?.visibility = if (visible) View.VISIBLE else View.GONE
        toolbarDivider?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 显示/隐藏 下方的分割线
     */
    fun toolbarDividerVisibility(visible: Boolean) {
        toolbarDivider?.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
