/*
 * Feeds a grid of five shortcut entries. setData checks the server list, then copies its first
 * five entries or falls back to five built-in entries with local icons. It then logs one analytics
 * view event per entry and refreshes the grid. Each row is inflated from the grid item layout and
 * handed to StudyTestHolderV2 together with the activity, and the holder binds the name, icon and
 * click behaviour. mKingkongList is the only state, and it is rebuilt from scratch on every
 * setData call.
 */
package com.elvovel.app.florida.modules.homePageV2.customView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomePageKingKongItemInfo
import com.elvovel.app.florida.modules.homePageV2.bean.KingkongInfo
import com.elvovel.app.nc_core.trace.Gio

import unnamed.LoginStateManager
import unnamed.PathTracker

class HomeV2HeaderAdapter1(private val ac: BaseActivity): RecyclerView.Adapter<StudyTestHolderV2>() {

    /**
     * Backs getItemCount and onBindViewHolder. It is empty until the first setData and holds
     * exactly five entries after each one, since both branches add five.
     */
    private val mKingkongList = ArrayList<HomePageKingKongItemInfo>()

    /**
     * One map is reused for every entry. The shared fields are filled once, and bitPosition_var
     * and bit_var are overwritten before each track call, so entry i is reported with position i
     * (0 to 4) and its name. Login state and page name are read once per call.
     */
    private fun gioReportHomeView(list: ArrayList<HomePageKingKongItemInfo>) {

        val reportMapGio = mutableMapOf<String, String>(
                "floorLevel1_var" to "功能区",
                "floorLevel2_var" to "",
                "floorPosition_var" to "主栏",
                "tabType_var" to "",
                "pageName_var" to PathTracker.getThisPathName(),
                "isLogin_var" to if (LoginStateManager.isLogin()) "是" else "否",
                "operationType_var" to ""
        )

        for (i in 0 until list.size) {
            reportMapGio["bitPosition_var"] = i.toString()
            reportMapGio["bit_var"] = list[i].name
            Gio.track("homeView", reportMapGio)
        }
    }

    /*
     * 检查服务端数据是否符合客户端基本规则
     * */
    fun checkServerDataLegal(kingkongInfos: List<KingkongInfo>?): Boolean {

        // A null list or one with fewer than five entries is rejected, because setData reads
        // indexes 0 to 4 without any further check. Extra entries are allowed and ignored for
        // display.
        if (kingkongInfos == null || kingkongInfos.size < 5) return false

        // Every entry is checked, including those past the fifth that setData never shows. One
        // null or blank icon, title or jump URL anywhere rejects the whole list, not just that
        // entry.
        for (m in kingkongInfos) {
            if (m.icon.isNullOrBlank()) return false
            if (m.title.isNullOrBlank()) return false
            if (m.jumpUrl.isNullOrBlank()) return false
        }

        return true
    }

    fun setData(headInfo: HomeHeadInfo) {

        // Cleared first so repeated calls replace the entries rather than append to them.
        mKingkongList.clear()

        // When validation fails, the else branch substitutes five hard-coded entries that carry
        // local drawables, so the grid never shows fewer than five items.
        if (checkServerDataLegal(headInfo.vajra) && headInfo.vajra != null) {
            for (i in 0 until 5) {
                //只取服务端下发的前五个数据
                val mRemoteItem = headInfo.vajra!![i]
                // Server entries pass their icon as the third argument, while the fallback entries
                // pass a local drawable by name. The holder prefers a non-blank icon URL over the
                // drawable.
                mKingkongList.add(HomePageKingKongItemInfo(mRemoteItem.title, mRemoteItem.jumpUrl, mRemoteItem.icon))
            }

        } else {
            //客户端兜底
            mKingkongList.add(HomePageKingKongItemInfo("面经攻略", "https://www.careerhub.example/approuternav?commandInfo=[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"discuss/experienceSearch\",\"needAuth\":\"false\",\"param\":[]}}]", iconDrawable = ValuesUtils.getDrawableById(R.drawable.ic_homev2_mianjing)))
            mKingkongList.add(HomePageKingKongItemInfo("专项练习", "https://www.careerhub.example/approuternav?commandInfo=[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"intelli/test\",\"needAuth\":\"true\",\"param\":[]}}]", iconDrawable = ValuesUtils.getDrawableById( R.drawable.ic_homev2_intellitest)))
            mKingkongList.add(HomePageKingKongItemInfo("公司真题", "https://www.careerhub.example/approuternav?commandInfo=[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"paper/paperList\",\"needAuth\":\"false\",\"param\":[]}}]", iconDrawable = ValuesUtils.getDrawableById(R.drawable.ic_homev2_companypaper)))
            mKingkongList.add(HomePageKingKongItemInfo("找内推", "https://www.careerhub.example/approuternav?commandInfo=[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"recommend/page\",\"needAuth\":\"false\",\"param\":[]}}]", iconDrawable = ValuesUtils.getDrawableById(R.drawable.ic_homev2_neitui)))
            mKingkongList.add(HomePageKingKongItemInfo("求职辅导", "https://www.careerhub.example/approuternav?commandInfo=[{\"commandKey\":\"goto\",\"commandValue\":{\"path\":\"study/courses\",\"needAuth\":\"true\",\"param\":[{\"key\":\"order\",\"type\":\"string\",\"value\":\"2\"},{\"key\":\"position\",\"type\":\"string\",\"value\":\"courses\"}]}}]", iconDrawable = ValuesUtils.getDrawableById(R.drawable.ic_homev2_all_courses)))
        }

        // Reported only after the list is final, so analytics sees the entries actually shown,
        // whether they came from the server or the fallback.
        gioReportHomeView(mKingkongList)

        // A whole-set refresh. The count goes from 0 to 5 on the first call, and later calls keep
        // the size at 5 but may change the contents.
        notifyDataSetChanged()
    }

    /**
     * The position is passed through so the click event reports the same position as the view
     * event logged in gioReportHomeView.
     */
    override fun onBindViewHolder(holder: StudyTestHolderV2, i: Int) {
        val item = mKingkongList[i]
        holder.bindData(item, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyTestHolderV2 {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_item_study, parent, false)
        // The activity goes to each holder for its analytics call and for opening the entry's
        // page.
        return StudyTestHolderV2(view, ac)
    }

    override fun getItemCount(): Int {
        return mKingkongList.size
    }

}
