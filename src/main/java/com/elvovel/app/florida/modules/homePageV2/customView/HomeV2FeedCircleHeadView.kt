package com.elvovel.app.florida.modules.homePageV2.customView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.modules.homePageV2.bean.Circle
import com.elvovel.app.florida.modules.liveList.customView.BlurTransformation
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_core.trace.Gio

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

import unnamed.ImageLoader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.PathTracker

class HomeV2FeedCircleHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    private var mHeaderAdapter: CircleHeaderAdapter? = null
    private var followCircleCallback:((Int, ()->Unit)->Unit)? = null

    init {
        orientation = LinearLayoutCompat.VERTICAL
        // Fills the parent's width and wraps its content height, with margin params so a parent
        // can apply margins.
        layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.layout_homev2_circle_header_v2, this)
        initView()
    }

    private fun goToDiscoverCirclePage() {
        val intent = Intent(context, HybridBaseActivity::class.java)
        intent.putExtra("path", "circle/all")
        context.startActivity(intent)
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_homev2_circle_header_v2).apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            mHeaderAdapter = CircleHeaderAdapter(context)
            adapter = mHeaderAdapter
            // Adds the decoration only once, so running initView again cannot stack the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(HomeV2FeedCircleHeadView.ItemDecoration(context))
            }
        }
        findViewById<TextView>(R.id.tv_circle_header_v2_discover).setOnClickListener {
            goToDiscoverCirclePage()
        }
    }

    /**
     * The callback is kept on the view and read when a follow button is tapped, so the latest
     * setData call decides which callback runs.
     */
    fun setData(data: List<Circle>, isRecommend: Boolean = false, followCircleCallback:((Int, ()->Unit)->Unit)) {
        this.followCircleCallback = followCircleCallback
        // The title is set to bold on every call; its text depends only on isRecommend.
        findViewById<TextView>(R.id.tv_circle_header_v2_title).paint.isFakeBoldText = true
        if (isRecommend) {
            findViewById<TextView>(R.id.tv_circle_header_v2_title).text = "推荐加入圈子"
        } else {
            findViewById<TextView>(R.id.tv_circle_header_v2_title).text = "我的圈子"
        }
        mHeaderAdapter?.setData(data, isRecommend)
    }

    fun showNoFeedDataTip(show: Boolean) {
        findViewById<LinearLayout>(R.id.ll_circle_header_v2_nodata_tip).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    class ItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val dp10 = DensityUtils.dp2px(10f, context)
        private val dp12 = DensityUtils.dp2px(12f, context)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.adapter?.also {
                // Every item gets a 12dp left gap; only the last item adapter position also gets a
                // 10dp right gap, which closes the row.
                outRect.left = dp12
                val curPos = parent.getChildAdapterPosition(view)
                if (curPos == it.itemCount - 1) outRect.right = dp10
            }
        }
    }


    inner class CircleHeaderAdapter(val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var TYPE_EMPTY = 0
        private val TYPE_NORMAL = 1
        /**
         * Starts with one Circle() so the list shows a single item before setData runs; its id is
         * only assumed to be 0, which would make it the empty placeholder.
         */
        val mData = arrayListOf(Circle())
        private var isRecommend = false

        override fun getItemViewType(position: Int): Int {
            val bean = mData[position]
            // An id of 0 marks the placeholder entry; every other id is drawn as a real circle,
            // and the same check picks the layout in onCreateViewHolder.
            return if (bean.id == 0) {
                TYPE_EMPTY
            } else {
                TYPE_NORMAL
            }
        }

        override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int) {
            (h as? CircleViewHolder)?.also { holder ->
                val bean = mData[pos]
                holder.imageIV.apply {
                    setOnClickListener(holder)
                    ImageLoader.displayImageAsRound(bean.logo, this, radius = DensityUtils.dp2px(10f, context))
                }

                // Glide is bound to blurLayout, so the request follows that view's lifecycle; the
                // blurred logo is loaded apart from the rounded logo above it.
                Glide.with(holder.blurLayout)
                    .asBitmap()
                    .load(bean.logo)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 25, 3)))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // only the bottom part of the image is shown as the blurred background
                            val height = (resource.height * 0.28333333f).toInt()
                            // The crop reads from the already blurred and downscaled resource, so
                            // the slice covers the whole width and only the height is trimmed.
                            val blurBitmap = Bitmap.createBitmap(
                                resource,
                                0,
                                resource.height - height,
                                resource.width,
                                height,
                                null,
                                false
                            )
                            holder.blurLayout.setImageDrawable(
                                BitmapDrawable(context.resources, blurBitmap)
                            )
                        }

                        // Nothing is cleared here, so the last blurred drawable stays on the view
                        // when the request is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

                holder.nameTV.text = bean.name
                // The member count is formatted by getWNumber before the suffix is added.
                holder.membersTV.text = NCFeatureUtils.getWNumber(bean.memberCount) + "圈友"

                // In recommend mode the card shows a follow button and hides the unread badge;
                // otherwise the follow button is hidden and the badge shows only when the unread
                // count is above 0.
                if (isRecommend) {
                    holder.unreadTV.visibility = View.GONE
                    val mDrawableId =
                        if (bean.member) R.drawable.ic_home_circlehead_followed else R.drawable.ic_home_circlehead_follow

                    holder.followIV.apply {
                        setImageDrawable(ValuesUtils.getDrawableById(mDrawableId))
                    }

                    val background = if (bean.member) {
                        R.drawable.bg_followed_round3
                    } else {
                        R.drawable.bg_gradient_greed_3
                    }
                    holder.followFL.apply {
                        this.background = ValuesUtils.getDrawableById(background)
                        visibility = View.VISIBLE
                        holder.followFL.setOnClickListener(holder)
                    }
                } else {
                    holder.followFL.visibility = View.GONE
                    if (bean.unReadCount > 0) {
                        holder.unreadTV.text = bean.unReadCount.toString()
                        holder.unreadTV.visibility = View.VISIBLE
                    } else {
                        holder.unreadTV.visibility = View.GONE
                    }
                }
            }
            (h as? HomeV2FeedCircleHeadView.CircleHeaderAdapter.EmptyViewHolder)?.also { holder ->
                holder.emptyFL.setOnClickListener {
                    NCFlutterActivity
                        .withCachedEngine()
                        .url("myCircles/list")
                        .urlParams(hashMapOf())
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                        .build(context as Activity)
                        .also {
                            context.startActivity(it)
                        }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == TYPE_NORMAL) {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_homev2_feed_circlehead_v2, parent, false)
                    .let { CircleViewHolder(it).also { holder -> holder.setIsRecyclable(false) } }
            } else {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_homev2_feed_circlehead_v2_empty, parent, false)
                    .let {
                        EmptyViewHolder(it)
                    }
            }
        }

        /**
         * Replaces the whole list and redraws every row; passing an empty list shows no items,
         * since the placeholder is cleared as well.
         */
        fun setData(data: List<Circle>, isRecommend: Boolean = false) {
            mData.clear()
            mData.addAll(data)
            this.isRecommend = isRecommend
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // Shows at most 5 circles however many are passed in; mData still holds the whole
            // list, so positions past 4 are never bound.
            return mData.size.coerceAtMost(5)
        }

        inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val emptyFL: FrameLayout = view.findViewById(R.id.fl_item_homev2_feed_circlehead_v2_empty)
        }

        inner class CircleViewHolder(val view: View) : RecyclerView.ViewHolder(view),
            View.OnClickListener {
            val imageIV: ImageView = view.findViewById(R.id.iv_item_homev2_circleheadv2)
            val membersTV: TextView = view.findViewById(R.id.tv_item_homev2_circleheadv2_members)
            val blurLayout: ImageView = view.findViewById(R.id.bl_item_homev2_circleheadv2)
            val nameTV: TextView = view.findViewById(R.id.tv_item_homev2_circleheadv2_name)
            val followFL: FrameLayout = view.findViewById(R.id.fl_item_homev2_circleheadv2_follow)
            val followIV: ImageView = view.findViewById(R.id.iv_item_homev2_circleheadv2_follow)
            val unreadTV: TextView = view.findViewById(R.id.tv_item_homev2_circleheadv2_unread)

            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.fl_item_homev2_circleheadv2_follow -> {
                        // The follow action runs only after login is ensured, and it reads the
                        // circle by the holder's current adapterPosition at that moment.
                        LoginUtils.ensureLoginDo { _ ->
                            val circle = mData[adapterPosition]
                            // A circle that is already a member is ignored, so tapping a followed
                            // card does nothing and the callback is never called twice for the
                            // same circle.
                            if (!circle.member) {
                                followCircleCallback?.also { action ->
                                    action(circle.id) {
                                        Gio.track(
                                            "circlefollowClick", mapOf(
                                                "pageName_var" to PathTracker.getThisPathName(),
                                                "pageTab1_var" to "圈子",
                                            )
                                        )
                                        followIV.apply {
                                            setImageDrawable(
                                                ValuesUtils.getDrawableById(
                                                    R.drawable.ic_homev2_drawable_followed_new
                                                )
                                            )
                                        }
                                        followFL.background =
                                            ValuesUtils.getDrawableById(R.drawable.bg_followed_round3)
                                        // 改变状态
                                        circle.member = true
                                    }
                                }
                            }
                        }
                    }
                    R.id.iv_item_homev2_circleheadv2 -> {
                        val mCircle = mData[adapterPosition]
                        // Tapping the logo of the placeholder entry (id 0) opens the Flutter
                        // circle list instead of a circle home page.
                        if (mCircle.id != 0) {
                            (context as Activity).apply {
                                val intent =
                                    Intent(context as Activity, HybridBaseActivity::class.java)
                                intent.putExtra("path", "circle/home")
                                val data = JSONObject()
                                // The circle home page takes its target through a JSON "data"
                                // extra that carries only the id.
                                data["id"] = mData[adapterPosition].id
                                intent.putExtra("data", data)
                                context.startActivity(intent)
                            }
                            Gio.track(
                                "circleClick", mapOf(
                                    "pageName_var" to PathTracker.getThisPathName(),
                                    "pageTab1_var" to "圈子",
                                )
                            )
                        } else {
                            NCFlutterActivity
                                .withCachedEngine()
                                .url("myCircles/list")
                                .urlParams(hashMapOf())
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .build(context as Activity)
                                .also { context.startActivity(it) }
                        }
                    }
                }
            }
        }
    }
}
