/*
 * Places a mediated feed ad into a list row whose layout holds two containers, showing one and
 * hiding the other. For express ads, the ad view rendered by the SDK is moved into the frame
 * container. For other ads, a native layout is bound through a MediationViewBinder, registered for
 * clicks, and filled with the title and icon. The activity passed in goes to the registration
 * call. The listener made for each bind only logs clicks and impressions.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity

import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.ad.R
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.florida.commonlib.ability.Logger

class FeedAdBinder(
    val ac: ComponentActivity
) : QuickItemBinder<NCFeedAd>() {

    private val tag = FeedAdBinder::class.java.simpleName

    override fun getLayoutId(): Int {
        return R.layout.layout_nc_feed_ad_custom_test
    }

    override fun convert(holder: BaseViewHolder, data: NCFeedAd) {
        val ad = data.ttFeedAd
        Logger.logI(tag, "isExpress = ${ad?.mediationManager?.isExpress}")
        Logger.logI(tag, "ImageMode = ${ad?.imageMode}")
        // Express ads arrive already rendered, so only the frame container is shown; a null
        // manager or a false flag falls through to the native branch.
        if (ad.mediationManager?.isExpress == true) {
            holder.getViewOrNull<FrameLayout>(R.id.fl_container)?.visibility = View.VISIBLE
            holder.getViewOrNull<LinearLayout>(R.id.ll_container)?.visibility = View.GONE
            (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
            // The ad view is first detached from any earlier parent, because a view that still has
            // a parent cannot be added again; clearing the frame removes a view left over from an
            // earlier bind of a recycled row.
            holder.getViewOrNull<FrameLayout>(R.id.fl_container)?.also {
                it.removeAllViews()
                it.addView(ad.adView)
            }
        } else {
            holder.getViewOrNull<FrameLayout>(R.id.fl_container)?.visibility = View.GONE
            holder.getViewOrNull<LinearLayout>(R.id.ll_container)?.visibility = View.VISIBLE
            val viewBinder = MediationViewBinder.Builder(R.layout.layout_nc_feed_ad_test)
                .titleId(R.id.tv_title)
                .logoLayoutId(R.id.iv_logo)
                .mainImageId(R.id.iv_ad)
                .sourceId(R.id.tv_source)
                .mediaViewIdId(R.id.vv_ad)
                .callToActionId(R.id.tv_call_to_action)
                .iconImageId(R.id.iv_icon)
                .build()
            // The title, main image and icon are registered as clickable views, and the
            // call-to-action view as the creative view; the forced non-null lookups throw if the
            // layout lacks any of these ids.
            ad.registerViewForInteraction(
                ac,
                holder.getView<View>(R.id.ll_root) as ViewGroup,
                arrayListOf(
                    holder.getViewOrNull<View>(R.id.tv_title)!!,
                    holder.getViewOrNull<View>(R.id.iv_ad)!!,
                    holder.getViewOrNull<View>(R.id.iv_icon)!!
                ),
                arrayListOf(holder.getViewOrNull<View>(R.id.tv_call_to_action)!!),
                null,
                createAdInteractionListener(),
                viewBinder
            )
            (holder.getViewOrNull<View>(R.id.tv_title) as? TextView)?.text = ad.title
            ad.icon?.imageUrl?.also { iconUrl ->
                ImageLoader2.displayImage(iconUrl, holder.getViewOrNull<ImageView>(R.id.iv_icon)!!)
            }
        }
    }

    private fun createAdInteractionListener(): TTNativeAd.AdInteractionListener {
        return object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ttNativeAd: TTNativeAd) {
                Log.d(tag, "recyclerview feed click")
            }

            override fun onAdCreativeClick(view: View, ttNativeAd: TTNativeAd) {
                Log.d(tag, "recyclerview feed creative click")
            }

            override fun onAdShow(ttNativeAd: TTNativeAd) {
                Log.d(tag, "recyclerview feed show")
            }
        }
    }
}
