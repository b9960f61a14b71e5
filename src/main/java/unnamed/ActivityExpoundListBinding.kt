package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar

/**
 * Views of the question list page (ExpoundListActivity): the header background behind the list's
 * header, the container of the list fragment ([R.id.fcv_expound_list]) and the toolbar over both.
 * The page has no layout file, so the views are built here in that order.
 */
class ActivityExpoundListBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val headerBackground: View,
    @JvmField val fcvExpoundList: FragmentContainerView,
    @JvmField val toolbar: NCCommonSimpleToolbar,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityExpoundListBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityExpoundListBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val headerBackground = View(context).apply {
                setBackgroundResource(R.drawable.bg_expound_list_top)
            }
            // 200dp converted with the screen density and truncated: at density 2.75 this is 550
            // px.
            root.addView(headerBackground, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (200 * context.resources.displayMetrics.density).toInt()
            ))
            // The fragment manager finds the list fragment's container by this id, so the id must
            // stay the same.
            val container = FragmentContainerView(context).apply { id = R.id.fcv_expound_list }
            root.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // FrameLayout draws children in the order they are added, so the toolbar, added last,
            // lies over the list and the header background.
            val toolbar = NCCommonSimpleToolbar(context).apply { id = R.id.toolbar }
            root.addView(toolbar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            // The root is only added when attachToParent is true. parent is not used for layout
            // parameters.
            if (attachToParent) parent?.addView(root)
            return ActivityExpoundListBinding(root, headerBackground, container, toolbar)
        }
    }
}
