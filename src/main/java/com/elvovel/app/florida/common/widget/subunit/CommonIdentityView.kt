/*
 * Fills a 35dp horizontal row with a user's avatar, name, badges, identity label and optional
 * extra text, and can open that user's page on tap. setData does all the work in one call. It
 * first builds a level bitmap, optionally merged with an identity icon, then either attaches it to
 * the name at once or waits for a remote name icon from Glide and merges the two in that callback.
 * The identity label, extra text and click handling follow, each taken from the same call's
 * arguments.
 */
package com.elvovel.app.florida.common.widget.subunit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutCommonIdentityBinding
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import kotlin.jvm.JvmOverloads
import unnamed.PageStackTracker
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CommonIdentityView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val mBinding: LayoutCommonIdentityBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 35f))
        mBinding = LayoutCommonIdentityBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Maps a tap source code to a label and builds the string passed to the user page; for example
     * 2 gives PageStackTracker.thisPathName, its label and a fixed suffix, joined by dashes. Null
     * or any other code, such as 5, gives null, and the click handler then sends no tapSource
     * extra.
     */
    private fun tapSource(tapSourceType: Int?): String? {
        val tapSource = when (tapSourceType) {
            1 -> "帖子"
            2 -> "动态"
            7 -> "博客"
            4 -> "试卷"
            3 -> "广告"
            else -> null
        }
        return if (tapSource != null) PageStackTracker.thisPathName + "-" + tapSource + "-点击用户头像" else null
    }

    /**
     * @param level <0 is no level.
     * @param identityType 0 means the user has no identity, >5 is for hr.
     * @param uid user id, if <= 0, there is no onclick action.
     */
    fun setData(head: String, headDecorate: String, name: String, identityName: String,
                level: Int, identityType: Int, uid: Int = 0, identityPrefix: String? = null, identityNumber: Int? = null,
                nameIconUrl: String? = null, extraText: String? = null, tapSourceType: Int? = null) {
        mBinding.ivCommonIdentityHeader.setImg(head, headDecorate)
        mBinding.tvCommonIdentityName.text = name

        // first we should split identity icon and level icon to one icon.
        val levelBitmap = if (level < 0) {
            // A negative level drops both the level and the identity icon, whatever identityType
            // is, so the name row can show at most the remote name icon.
            null
        } else if (identityType == 0) {
            // 只有等级
            BitmapFactory.decodeResource(context.resources, UserIdentityIconUtils.getUserLevelDrawableID(level))
        } else {
            // 有等级+身份
            val levelBitmap1 = BitmapFactory.decodeResource(context.resources,
                    UserIdentityIconUtils.getUserLevelDrawableID(level))
            // Only a positive resource id is decoded; otherwise the level icon is used alone.
            val identityId = UserIdentityIconUtils.getIdentityIcon(identityType)
            val identityBitmap = if (identityId > 0) {
                BitmapFactory.decodeResource(context.resources, identityId)
            } else {
                null
            }
            if (identityBitmap != null) {
                // The two bitmaps become one picture with a 4dp gap, because the name TextView has
                // only one right-hand drawable slot to hold them.
                NCFeatureUtils.splitPictures(levelBitmap1!!, identityBitmap, DensityUtils.dp2px(context, 4f))
            } else {
                levelBitmap1
            }
        }

        if (nameIconUrl != null) {
            try {
                // The name's right-hand drawable is set only when this load finishes, so until
                // then the view keeps whatever drawable an earlier setData call left.
                Glide.with(context)
                        .asBitmap()
                        .load(nameIconUrl)
                        .priority(Priority.NORMAL)
                        .into(object : SimpleTarget<Bitmap>(
                                DensityUtils.dp2px(context, 13f),
                                DensityUtils.dp2px(context, 13f)
                        ) { // 默认如果nameIcon没有返回宽高信息
                            // levelBitmap is captured from the enclosing call, so the merged
                            // picture uses this call's level and identity icons even though it is
                            // built later.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                var bitmap = resource
                                if (levelBitmap != null) {
                                    bitmap = NCFeatureUtils.splitPictures(levelBitmap, resource, DensityUtils.dp2px(context, 4f))
                                }
                                val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
                                // A name icon alone is drawn in a 13dp square; merged with the level
                                // icon it keeps the merged picture's own size, as the level icon alone does.
                                if (levelBitmap != null) {
                                    bitmapDrawable.setBounds(0, 0, bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight)
                                } else {
                                    bitmapDrawable.setBounds(0, 0, DensityUtils.dp2px(context, 13f), DensityUtils.dp2px(context, 13f)) // 默认如果nameIcon没有返回宽高信息
                                }
                                mBinding.tvCommonIdentityName.setCompoundDrawables(null, null, bitmapDrawable, null)
                            }
                        })
            } catch (e: Exception) {
                // Reached only if starting the request throws; the view then falls back to the
                // same display as when no name icon is given.
                if (levelBitmap == null) {
                    mBinding.tvCommonIdentityName.setCompoundDrawables(null, null, null, null)
                } else {
                    val drawable = BitmapDrawable(context.resources, levelBitmap).apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                    mBinding.tvCommonIdentityName.setCompoundDrawables(null, null, drawable, null)
                }
            }
        } else {
            // 如果没有昵称的装饰
            if (levelBitmap == null) {
                mBinding.tvCommonIdentityName.setCompoundDrawables(null, null, null, null)
            } else {
                val drawable = BitmapDrawable(context.resources, levelBitmap).apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                mBinding.tvCommonIdentityName.setCompoundDrawables(null, null, drawable, null)
            }
        }

        mBinding.tvCommonIdentityIdentity.apply {
            if (identityName.isEmpty()) {
                setCompoundDrawables(null, null, null, null)
                // With no identity name the label is built from prefix and number: prefix A with
                // number 3 shows A_3, number 3 alone shows 3届, a prefix alone shows as is, and
                // with neither (or a number of 0 or less) the label is hidden.
                if (identityPrefix != null && identityPrefix.isNotEmpty() &&
                        identityNumber != null && identityNumber > 0) {
                    visibility = View.VISIBLE
                    text = "${identityPrefix}_${identityNumber}"
                } else if (identityNumber != null && identityNumber > 0) {
                    visibility = View.VISIBLE
                    text = "${identityNumber}届"
                } else if (identityPrefix != null && identityPrefix.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = identityPrefix
                } else visibility = View.GONE
                // Leaves the apply block so the identityName branch below is skipped.
                return@apply
            }
            // identityType 大于5的为hr
            visibility = View.VISIBLE
            text = identityName
            // If iconIdentityHR is null, no drawable is set here and the one from an earlier call
            // stays.
            if (identityType > 5) {
                NCFeatureUtils.iconIdentityHR?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    setCompoundDrawables(null, null, it, null)
                }
            } else {
                setCompoundDrawables(null, null, null, null)
            }
        }

        // extra
        if (extraText.isNullOrEmpty()) {
            mBinding.tvCommonIdentityExtra.visibility = View.GONE
        } else {
            mBinding.tvCommonIdentityExtra.visibility = View.VISIBLE
            mBinding.tvCommonIdentityExtra.text = extraText
        }

        // Only a positive uid makes the row clickable; with 0 or less the flag is cleared, so a
        // listener left by an earlier call no longer fires.
        if (uid > 0) {
            isClickable = true
            setOnClickListener {
                // The view must have been created with an Activity context, since the cast runs on
                // every click.
                val activity = (context as Activity)
                val intent = Intent(activity, UserPageActivity::class.java)
                val tapSource = tapSource(tapSourceType)
                if (tapSource != null) {
                    intent.putExtra("tapSource", tapSource)
                }
                intent.putExtra("uid", uid.toLong())
                // The user page is started from the block handed to LoginUtils.ensureLoginDo,
                // which decides when or whether it runs.
                LoginUtils.ensureLoginDo {
                    (context as Activity).startActivity(intent)
                }
            }
        } else isClickable = false
    }

}
