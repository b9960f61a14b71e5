/*
 * A bottom-sheet style dialog with three publish entries: a feed, a discussion post and a
 * salary/offer entry. The companion getInstance packs the entrance, the showSalary flag and any
 * extra bundle into the arguments. onCreateView, onViewCreated and onClick read those arguments to
 * hide the salary entry and fill the intent extras. Each entry runs behind
 * LoginUtils.ensureLoginDo. The salary entry asks the server for the user's offers and opens one
 * of two web pages depending on the result.
 */
package com.elvovel.app.florida.fragments.common

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.activity.discuss.NewDiscussActivity
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.models.beans.common.RequestVo
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.feedpublish.view.FeedPublishActivity
import com.elvovel.app.florida.network.DataCallback
import com.elvovel.app.florida.network.Query
import com.elvovel.app.florida.utils.LoginUtils

import unnamed.DialogUtils
import unnamed.ServerConfig

class BottomPublishDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Set by the caller; onClick calls it only from the post entry, with "post", after the
     * discussion screen has been started.
     */
    var clickCallback: ((entrance: String) -> Unit)? = null

    //已有offer记录则打开列表页，否则打开编辑页
    private fun requestOfferList() {
        val vo = RequestVo()
        vo.requestUrl = "/nccommon/offer/show-v2/get-my-offer-info-list"
        vo.type = "get"
        vo.obj = JSONObject::class.java
        // The progress dialog is closed in both processData and processError, so it never stays
        // open once the request finishes.
        DialogUtils.startProgressDialog(activity)
        Query.queryDataFromServer(vo, object : DataCallback<List<JSONObject?>?>() {
            override fun processData(data: List<JSONObject?>?) {
                DialogUtils.closeProgressDialog()
                // Only this success path dismisses the sheet for the salary entry; on error the
                // sheet stays open.
                dialog?.dismiss()
                // A null list and an empty list both open the edit page; a list with even one
                // entry, including a null entry, opens the list page.
                if (data.isNullOrEmpty()) {
                    WebViewActivity.openUrl(context!!, "${ServerConfig.serverDomain}/offer/show/edit")
                } else {
                    WebViewActivity.openUrl(context!!, "${ServerConfig.serverDomain}/offer/show/list")
                }
            }

            override fun processError(error: String, message: String) {
                super.processError(error, message)
                DialogUtils.closeProgressDialog()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the bottom slide animation on the dialog window before the content view is
        // inflated.
        dialog!!.window!!.setWindowAnimations(R.style.popupwindow_bottom_animation_200)
        val view = inflater.inflate(R.layout.fragment_bottom_publish_dialog, container, false)

        // Bundle.getBoolean returns false for a missing key, so the salary views are hidden when
        // arguments exist without "showSalary", but are shown when arguments is null.
        if (arguments?.getBoolean("showSalary") == false) {
            view.findViewById<View>(R.id.view_home_publish_salary).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_home_publish_salary).visibility = View.GONE
            view.findViewById<NCTextView>(R.id.tv_home_publish_salary_title).visibility = View.GONE
            view.findViewById<NCTextView>(R.id.tv_home_publish_salary_desc).visibility = View.GONE
        }
        return view
    }

    /**
     * The window attributes are applied in onStart, when the dialog window exists. Bottom gravity,
     * full width and a transparent background make the sheet span the screen bottom, with only the
     * inflated layout visible.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = this.dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = MATCH_PARENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.view_home_publish_feed).setOnClickListener(this)
        view.findViewById<View>(R.id.view_home_publish_post).setOnClickListener(this)
        view.findViewById<View>(R.id.view_home_publish_salary).setOnClickListener(this)
    }

    /**
     * The feed and post entries dismiss the sheet before the login check runs; the salary entry
     * leaves it open until requestOfferList succeeds.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_home_publish_feed -> {
                dialog?.dismiss()
                LoginUtils.ensureLoginDo {
                    val intent = Intent(activity, FeedPublishActivity::class.java)
                    // A missing entrance becomes an empty string, so the extra is always present.
                    intent.putExtra("entrance", arguments?.getString("entrance") ?: "")
                    // If a subject was passed, the publish screen gets type SUBJECT and a HashMap
                    // with that subject under "data". Without a subject, neither extra is added.
                    arguments?.getString("subject")?.let {
                        intent.putExtra("type", FeedPubType.SUBJECT)
                        val data = HashMap<String, String>().apply {
                            put("subject", it)
                        }
                        intent.putExtra("data", data)
                    }
                    activity?.startActivity(intent)
                }
            }
            R.id.view_home_publish_post -> {
                dialog?.dismiss()
                LoginUtils.ensureLoginDo {
                    val intent = Intent(activity, NewDiscussActivity::class.java)
                    // selectedSubjects is forwarded only when the arguments contain it.
                    arguments?.getString("selectedSubjects")?.let {
                        intent.putExtra("selectedSubjects", it)
                    }
                    intent.putExtra("entrance", arguments?.getString("entrance") ?: "")
                    activity?.startActivity(intent)
                    clickCallback?.invoke("post")
                }
            }
            R.id.view_home_publish_salary -> {
                LoginUtils.ensureLoginDo {
                    requestOfferList()
                }
            }
        }

    }

    companion object {
        /**
         * Entries from b are put after entrance and showSalary, so b can override them. For
         * example, getInstance("home", false, b) where b holds showSalary=true shows the salary
         * entry.
         */
        fun getInstance(entrance: String, showSalary: Boolean, b: Bundle? = null): BottomPublishDialogFragment {
            val arguments = Bundle()
            arguments.putString("entrance", entrance)
            arguments.putBoolean("showSalary", showSalary)
            b?.let {
                arguments.putAll(it)
            }
            val dialog = BottomPublishDialogFragment()
            dialog.arguments = arguments
            return dialog
        }
    }
}
