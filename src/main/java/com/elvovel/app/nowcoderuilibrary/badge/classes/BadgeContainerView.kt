/*
 * Wraps its children in an inner ConstraintLayout and overlays a single badge view pinned to that
 * container's top-end corner. XML attributes choose the starting badge type and text. Badge views
 * are built on first use for each type and cached in an EnumMap, so switching types detaches the
 * old view and attaches the cached or newly built one. The public add and remove overrides send
 * children into the inner container, while the container and badges are attached through super so
 * they stay direct children of this layout.
 */
package com.elvovel.app.nowcoderuilibrary.badge.classes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.TextBadgeView
import java.util.EnumMap

class BadgeContainerView(context: Context, attribute: AttributeSet) : ConstraintLayout(context, attribute) {

    private val badgeViews = EnumMap<BadgeType, View>(BadgeType::class.java)
    val attribute: AttributeSet = attribute
    private var badgeText = ""
    private var badgeType = BadgeType.DOT

    private val containerLazy = lazy { createContainerLayout(context, this) }
    private val containerView get() = containerLazy.value

    /**
     * Attributes must load first because currentBadgeView builds its view from badgeType. The
     * container is attached before the badge, whose constraints read containerView.id.
     */
    init {
        loadAttributes()
        attachView(containerView)
        attachView(currentBadgeView)
        // With no type given, only the text is applied, and only if the current badge view is a
        // TextView.
        updateBadge(badgeText)
    }

    /**
     * On first access for a type, a view is created and cached. Later accesses return the cached
     * view. NONE yields a plain empty View.
     */
    private val currentBadgeView: View get() {
        if (!badgeViews.containsKey(badgeType)) {
            registerBadgeView(
                when(badgeType) {
                    BadgeType.DOT -> DotBadgeView(context)
                    BadgeType.TEXT -> TextBadgeView(context)
                    BadgeType.NUMBER -> NumberBadgeView(context)
                    BadgeType.NONE -> {
                        View(context)
                    }
                }
            )
        }
        return badgeViews[badgeType]!!
    }

    @Throws(IllegalArgumentException::class)
    private fun attachView(view: View?) {
        if (view == null) {
            throw IllegalArgumentException("Cannot add a null child view to a ViewGroup")
        }
        var params = view.layoutParams
        if (params == null) {
            params = generateDefaultLayoutParams()
            if (params == null) {
                throw IllegalArgumentException("generateDefaultLayoutParams() cannot return null")
            }
        }
        // Calling super skips this class's addView override, so the view becomes a direct child of
        // this layout rather than of containerView.
        super.addView(view, -1, params)
    }

    /**
     * Top and bottom are both tied to the container's top, and start and end to its end, so the
     * badge centers on the container's top-right corner.
     */
    private fun createBadgeLayoutParams(): LayoutParams {
        return (generateDefaultLayoutParams() as LayoutParams).apply {
            topToTop = containerView.id
            bottomToTop = containerView.id
            startToEnd = containerView.id
            endToEnd = containerView.id
        }
    }

    private fun createContainerLayoutParams(): LayoutParams {
        return (generateDefaultLayoutParams() as LayoutParams).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
    }

    private fun createContainerLayout(context: Context, parent: BadgeContainerView): ConstraintLayout {
        return ConstraintLayout(context).apply {
            id = R.id.container_area
            layoutParams = parent.createContainerLayoutParams()
        }
    }

    private fun registerBadgeView(badgeView: View) {
        badgeView.apply {
            layoutParams = createBadgeLayoutParams()
        }

        // The view is stored under the current badgeType, so that field must already hold the
        // intended type.
        badgeViews[badgeType] = badgeView
    }

    private fun detachBadgeView(badgeView: View) {
        super.removeView(badgeView)
    }

    private fun loadAttributes() {
        context.obtainStyledAttributes(attribute, R.styleable.BadgeContainerView).apply {
            badgeText = getString(R.styleable.BadgeContainerView_bText) ?: ""
            badgeType = BadgeType.getType(getString(R.styleable.BadgeContainerView_bType))

            recycle()
        }
    }

    /**
     * Views added from XML or code land inside containerView, not beside the badge.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        containerView.addView(child, index, params)
    }

    override fun removeAllViews() {
        containerView.removeAllViews()
    }

    override fun removeView(view: View?) {
        containerView.removeView(view)
    }

    /**
     * Update the badge by call this function.
     * You can settle the text of badge and the type of it or left the params null for keeping the last value.
     */
    fun updateBadge(text: String? = null, type: BadgeType? = null) {
        // Passing the current type does nothing. badgeType changes between detach and attach
        // because currentBadgeView resolves by type.
        if (type != null && badgeType != type) {
            detachBadgeView(currentBadgeView)
            badgeType = type
            attachView(currentBadgeView)
        }

        text?.let {
            (currentBadgeView as? TextView?)?.apply {
                // If the badge is not a TextView, badgeText keeps its previous value.
                badgeText = text
                this.text = badgeText
            }
        }
    }
}
