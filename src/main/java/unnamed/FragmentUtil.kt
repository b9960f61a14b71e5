package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.loadFragment
import androidx.fragment.app.showFragmentAndHideOthers

/** Activity 内 Fragment 的加载与切换 */
object FragmentUtil {

    /** 把 fragment 加到容器中（已添加过则不重复添加） */
    fun loadFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) =
        activity.loadFragment(containerId, fragment)

    /** 显示 fragment，隐藏该 Activity 的其它 Fragment */
    fun showFragmentAndHideOthers(activity: FragmentActivity, fragment: Fragment) =
        activity.showFragmentAndHideOthers(fragment, activity.supportFragmentManager.fragments)
}
