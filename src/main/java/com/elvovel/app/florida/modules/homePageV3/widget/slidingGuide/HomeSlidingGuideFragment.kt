/*
 * Dialog that shows a swipe hint and closes itself about 3.5 seconds after its view is created.
 * newInstance stores a type string in the arguments, and layoutView reads it when the view is
 * built: "search" selects the swipe-up search tip, and any other value, or none, selects the
 * left-right tip. onStart sizes the window to wrap its content on a transparent background and
 * keeps it cancelable, so the user can also close it before the timer.
 */
package com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.view.HomeSlidingGuideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeSlidingGuideFragment : DialogFragment() {

    private fun layoutView(): View {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL

            addView(HomeSlidingGuideView(requireContext()).apply {
                // Read while the view is built, so the arguments set by newInstance must be
                // present before it is shown.
                val viewType = arguments?.getString("type")
                setTipsTitle(
                    if (viewType == "search") {
                        "上滑查看更多搜索结果"
                    } else {
                        "左右滑动查看更多内容"
                    }
                )
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val lp = window.attributes
            lp.height = WRAP_CONTENT
            lp.width = WRAP_CONTENT
            window.setAttributes(lp)
            // Makes the window background transparent, leaving only the guide view visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            lp.dimAmount = 0.5f
        }

        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer is tied to the fragment's lifecycleScope and is cancelled with it.
        lifecycleScope.launch {
            delay(3_500)
            // Skips dismissing once the fragment is no longer added or is detached, and
            // dismissAllowingStateLoss allows it after the state has been saved.
            if (!isAdded || isDetached) return@launch
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The only place the "type" argument is set; layoutView matches it against "search".
         */
        fun newInstance(type: String): HomeSlidingGuideFragment {
            val fragment = HomeSlidingGuideFragment()
            val args = Bundle().apply {
                putString("type", type)
            }
            fragment.setArguments(args)

            return fragment
        }
    }
}
