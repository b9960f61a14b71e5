/*
 * Shows the Flutter page "resume/selector" as a bottom dialog, passing it the HashMap given to
 * newInstance. onCreateView inflates fragment_keyword and keeps it in view1. onStart then fixes
 * the window to the bottom, gives it a transparent background and lets the R.id.fl_dialog
 * container wrap its content. onResume adds the cached-engine KeywordFlutterFragment into that
 * container. Any DialogCloseEvent posted on EventBus dismisses the dialog; the subscription lasts
 * from onCreate to onDestroy.
 */
package com.elvovel.app.florida.fragments.flutter.keyword

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.flutterbusiness.fm.KeywordFlutterFragment
import com.elvovel.app.picture.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.DialogCloseEvent

class ResumeSelectorFragment : DialogFragment() {

    private var hrId: String? = null
    private var jobId: String? = null
    private var conversationId: String? = null
    /**
     * fragment is set only in onResume. view1 is set in onCreateView and read in onStart, which
     * relies on onCreateView running first.
     */
    lateinit var fragment: Fragment
    lateinit var view1: View

    companion object {
        /**
         * The map is stored as a Serializable under "params", so its values must also be
         * serializable when the arguments are saved.
         */
        fun newInstance(params: HashMap<String, Any>): ResumeSelectorFragment {
            val bundle = Bundle()
            val dialog = ResumeSelectorFragment()
            bundle.putSerializable("params", params)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.run {
            this.setWindowAnimations(R.style.popupwindow_bottom_animation)
        }
        view1 = inflater.inflate(com.elvovel.app.florida.R.layout.fragment_keyword, container, false)
        return view1
    }

    /**
     * Unregisters before super.onDestroy, so no close event arrives while the fragment is being
     * torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Uses the default delivery thread, and every DialogCloseEvent dismisses the dialog, whatever
     * its content.
     */
    @Subscribe
    fun onEvent(event: DialogCloseEvent) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but adds the Flutter fragment only when none is attached yet.
        if (childFragmentManager.findFragmentById(com.elvovel.app.florida.R.id.fl_dialog) != null) return
        val flutterBoostFragment = FlutterBoostFragment.CachedEngineFragmentBuilder(KeywordFlutterFragment::class.java)
        // Needs the arguments set by newInstance; without them the non-null cast throws.
        val params = arguments?.get("params") as HashMap<String, Any>
        fragment = flutterBoostFragment.urlParams(params).url("resume/selector").build()
        childFragmentManager.beginTransaction()
            .replace(com.elvovel.app.florida.R.id.fl_dialog, fragment).commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The container's height is set to WRAP_CONTENT, so the dialog's height follows the
        // content.
        val containerDialog = view1.findViewById<FrameLayout>(com.elvovel.app.florida.R.id.fl_dialog)
        val laps = containerDialog.layoutParams
        laps.height = ViewGroup.LayoutParams.WRAP_CONTENT
        containerDialog.layoutParams = laps
    }
}
