package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.elvovel.app.ncquestionbank.R

/**
 * Views of the programming question bank page (ProgrammingQuestionBankActivity): the page fragment's
 * container ([R.id.fl_fragment]), the top background that fades as the header folds, and the top bar
 * with the back and search buttons. The page has no layout file, so the views are built here.
 */
class ActivityProgrammingQuestionBankBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val flFragment: FrameLayout,
    @JvmField val topBackground: View,
    @JvmField val clTop: ConstraintLayout,
    @JvmField val backButton: ImageView,
    @JvmField val searchButton: ImageView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityProgrammingQuestionBankBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityProgrammingQuestionBankBinding {
            val context = inflater.context
            val dp = context.resources.displayMetrics.density
            val root = FrameLayout(context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val fragmentContainer = FrameLayout(context).apply { id = R.id.fl_fragment }
            // Added first, so the top background and the bar are drawn over the fragment content.
            root.addView(fragmentContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            val topBackground = View(context).apply { setBackgroundResource(R.drawable.bg_programming_question_bank) }
            // The same 44dp height as the bar on top of it: at density 3 this is 132 px.
            root.addView(topBackground, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (44 * dp).toInt()))
            val clTop = ConstraintLayout(context)
            root.addView(clTop, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (44 * dp).toInt()))
            // 44dp square buttons with 10dp padding on each side leave a 24dp icon.
            val size = (44 * dp).toInt()
            val padding = (10 * dp).toInt()
            val backButton = ImageView(context).apply {
                // The id is generated at runtime and differs each time, so reach the button
                // through the binding field.
                id = View.generateViewId()
                setImageResource(com.elvovel.app.nowcoderuilibrary.R.drawable.backarrow)
                setPadding(padding, padding, padding, padding)
            }
            clTop.addView(backButton, ConstraintLayout.LayoutParams(size, size).apply {
                // Pinned to the start and centred vertically in the 44dp bar.
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
            val searchButton = ImageView(context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.ic_search_new)
                setPadding(padding, padding, padding, padding)
            }
            clTop.addView(searchButton, ConstraintLayout.LayoutParams(size, size).apply {
                // Pinned to the end, mirroring the back button.
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
            // The root is only added when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return ActivityProgrammingQuestionBankBinding(root, fragmentContainer, topBackground, clTop, backButton, searchButton)
        }
    }
}
