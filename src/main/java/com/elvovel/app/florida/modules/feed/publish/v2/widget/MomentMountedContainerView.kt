/*
 * Shows the attachments of a post being composed as a vertical stack of card views, one per
 * FeedMount kind, and keeps that stack in line with the data it is given. Callers go through
 * updateMountView. It sends each kind to an update method that removes the card when the data is
 * null, and otherwise reuses the card or creates and appends one before binding the data. Each
 * card is found again later by its tag, which is set to the mount's name. User actions on the
 * cards are reported through the three listener properties, and the container never removes a card
 * on its own.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.florida.models.beans.feed.Link
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.entity.Vote
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.v2.FeedMount
import com.elvovel.app.florida.views.widgets.FeedClockView
import com.elvovel.app.florida.views.widgets.FeedLinkDetailV1View
import com.elvovel.app.florida.views.widgets.FeedVoteDetailV1View
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCInternalReferralView
import unnamed.CommonDialog

class MomentMountedContainerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
): LinearLayout(context, attributeSet) {

    /**
     * Tags the view with the mount name unless it already has a tag, so getViewByMountType can
     * find it later. The view is only attached if it has no parent yet, and each newly attached
     * view gets an 8dp top margin. A view that was removed and is added again goes to the bottom
     * of the stack, so card order follows the order in which cards were last added.
     */
    private fun add2Bottom(mount: FeedMount, view: View) {
        if (view.tag?.toString().isNullOrEmpty()) {
            view.tag = mount.name
        }
        if (view.parent == null) {
            addView(view)
            if (childCount > 0) {
                val params = view.layoutParams as MarginLayoutParams
                params.topMargin = DensityUtils.dp2px(8f, context)
                view.layoutParams = params
            }
        }
    }

    /**
     * findViewWithTag compares tags with equals and also checks this container itself, so the
     * lookup depends on each card's tag being exactly the mount's name string.
     */
    private fun getViewByMountType(mount: FeedMount): View? {
        return findViewWithTag(mount.name)
    }

    private fun updateVoteView(vote: Vote?) {
        val view = getViewByMountType(FeedMount.VOTE)
        // This is a hard cast, so a view tagged "VOTE" that is not a FeedVoteDetailV1View throws
        // instead of being replaced.
        val voteView = if (view != null) {
            view as FeedVoteDetailV1View
        } else {
            null
        }
        if (vote == null) {
            if (voteView != null) {
                removeView(voteView)
            }
        } else {
            // Click and close listeners are attached only when the card is first created. Later
            // calls only rebind the data.
            val curView = voteView ?: FeedVoteDetailV1View(context).also {
                it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                add2Bottom(FeedMount.VOTE, it)

                it.setOnClickListener {
                    onMountClickListener?.invoke(FeedMount.VOTE)
                }
                // Closing first calls onRemoveReminderListener and then asks for confirmation.
                // onMountRemovedListener fires only on confirm, and the card stays until the
                // caller passes null data for this mount.
                it.setOnCloseListener {
                    onRemoveReminderListener?.invoke(FeedMount.VOTE)
                    CommonDialog.with(it.context)
                        .title(ValuesUtils.getString(R.string.text_feed_sure_delete_vote))
                        .cancel(ValuesUtils.getString(R.string.btn_str_cancel))
                        .confirm(ValuesUtils.getString(R.string.btn_str_ok)) {
                            onMountRemovedListener?.invoke(FeedMount.VOTE)
                        }
                        .show()
                }
            }

            curView.setData(vote)
        }
    }

    private fun updateLinkView(link: Link?) {
        val view = getViewByMountType(FeedMount.LINK)
        val linkView = if (view != null) {
            view as FeedLinkDetailV1View
        } else {
            null
        }

        if (link == null) {
            if (linkView != null) {
                removeView(linkView)
            }
        } else {
            // Built and wired the same way as the vote card, but with the link delete prompt.
            val curView = linkView ?: FeedLinkDetailV1View(context).also {
                it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                add2Bottom(FeedMount.LINK, it)

                it.setOnClickListener {
                    onMountClickListener?.invoke(FeedMount.LINK)
                }
                it.setOnCloseListener {
                    onRemoveReminderListener?.invoke(FeedMount.LINK)
                    CommonDialog.with(it.context)
                        .title(ValuesUtils.getString(R.string.text_feed_sure_delete_link))
                        .cancel(ValuesUtils.getString(R.string.btn_str_cancel))
                        .confirm(ValuesUtils.getString(R.string.btn_str_ok)) {
                            onMountRemovedListener?.invoke(FeedMount.LINK)
                        }
                        .show()
                }
            }
            curView.setData(link)
        }
    }

    private fun updateSalaryView(salary: Salary?) {
        val view = getViewByMountType(FeedMount.SALARY)
        val salaryView = if (view != null) {
            view as FeedSalaryPublishCardView
        } else {
            null
        }

        if (salary == null) {
            if (salaryView != null) {
                removeView(salaryView)
            }
        } else {
            // The salary card uses setOnCloseClickListener instead of setOnCloseListener.
            // Otherwise it follows the same create-once, confirm-before-remove flow.
            val curView = salaryView ?: FeedSalaryPublishCardView(context).also {
                it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                add2Bottom(FeedMount.SALARY, it)
                it.setOnClickListener {
                    onMountClickListener?.invoke(FeedMount.SALARY)
                }
                it.setOnCloseClickListener {
                    onRemoveReminderListener?.invoke(FeedMount.SALARY)
                    CommonDialog.with(it.context)
                        .title(ValuesUtils.getString(R.string.text_feed_sure_delete_salary))
                        .cancel(ValuesUtils.getString(R.string.btn_str_cancel))
                        .confirm(ValuesUtils.getString(R.string.btn_str_ok)) {
                            onMountRemovedListener?.invoke(FeedMount.SALARY)
                        }
                        .show()
                }
            }
            curView.setData(salary)
        }

    }

    private fun updateInternalReferralView(internalReferral: InternalReferralPublication?) {
        val view = getViewByMountType(FeedMount.INTERNAL_REFERRAL)
        val internalReferralView = if (view != null) {
            view as NCInternalReferralView
        } else {
            null
        }
        if (internalReferral == null) {
            if (internalReferralView != null) {
                removeView(internalReferralView)
            }
        } else {
            // No listeners are attached here, because this card takes its click and delete
            // callbacks through the config passed to setData on every update.
            val curView = internalReferralView ?: NCInternalReferralView(context).also {
                it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                add2Bottom(FeedMount.INTERNAL_REFERRAL, it)
            }
            // The title is a fixed prefix followed by the company name.
            val title = "\u5e2e\u4f60\u5185\u63a8 ${internalReferral.companyName}"
            // A new config is built on every update, so the content, title and callbacks are
            // refreshed each time. The card is always shown in EDIT mode.
            curView.setData(
                NCInternalReferralView.NCInternalReferralViewConfig(
                    title = title,
                    content = internalReferral.getShownContent(true),
                    companyIcon = "https://files.example/ic_internal_referral_company_default.png",
                    model = NCInternalReferralView.NCInternalReferralViewConfig.ShowModel.EDIT,
                    clickCallback = {
                        onMountClickListener?.invoke(FeedMount.INTERNAL_REFERRAL)
                    },
                    deleteCallback = {
                        onRemoveReminderListener?.invoke(FeedMount.INTERNAL_REFERRAL)
                        CommonDialog.with(context)
                            .title(ValuesUtils.getString(R.string.text_feed_sure_delete_internalReferral))
                            .cancel(ValuesUtils.getString(R.string.btn_str_cancel)) {
                            }
                            .confirm(ValuesUtils.getString(R.string.btn_str_ok)) {
                                onMountRemovedListener?.invoke(FeedMount.INTERNAL_REFERRAL)
                            }.show()
                    }
                )
            )
        }
    }

    private fun updateClockView(clockVo: ClockVo?) {
        val view = getViewByMountType(FeedMount.CLOCK)
        val clockView = if (view != null) {
            view as FeedClockView
        } else {
            null
        }
        if (clockVo == null) {
            if (clockView != null) {
                removeView(clockView)
            }
        } else {
            // Unlike the other cards, the clock card has no click handler and no confirmation
            // step.
            val curView = clockView ?: FeedClockView(context).also {
                it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                add2Bottom(FeedMount.CLOCK, it)
                // Closing reports removal straight away, with no reminder callback and no dialog.
                // The card itself stays until null data arrives for CLOCK.
                it.setOnCloseListener {
                    onMountRemovedListener?.invoke(FeedMount.CLOCK)
                }
            }
            curView.setData(clockVo)
        }
    }

    /**
     * Called with the mount kind when a vote, link, salary or internal referral card is tapped.
     */
    var onMountClickListener: ((FeedMount) -> Unit)? = null

    /**
     * Called as soon as the user taps close or delete on a card, before the confirm dialog
     * appears. The clock card never calls it.
     */
    var onRemoveReminderListener: ((FeedMount) -> Unit)? = null

    /**
     * Called once removal is confirmed, or right away for the clock card. The caller is expected
     * to clear the data and call updateMountView with null so that the card is removed.
     */
    var onMountRemovedListener: ((FeedMount) -> Unit)? = null

    /**
     * Returns true if the mount kind is handled here and false for any other FeedMount value,
     * which leaves the layout untouched. Data of the wrong type becomes null through the as? cast,
     * so it removes the card. For example, updateMountView(FeedMount.VOTE, someLink) removes the
     * vote card.
     */
    fun updateMountView(mount: FeedMount, data: Any?): Boolean {
        return when (mount) {
            FeedMount.CLOCK -> {
                updateClockView(data as? ClockVo)
                true
            }
            FeedMount.SALARY -> {
                updateSalaryView(data as? Salary)
                true
            }
            FeedMount.INTERNAL_REFERRAL -> {
                updateInternalReferralView(data as? InternalReferralPublication)
                true
            }
            FeedMount.VOTE -> {
                updateVoteView(data as? Vote)
                true
            }

            FeedMount.LINK -> {
                updateLinkView(data as? Link)
                true
            }
            else -> {
                false
            }
        }
    }
}
