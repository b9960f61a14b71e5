package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.loadFragment as load
import androidx.fragment.app.showFragmentAndHideOthers as showOnly

/** Adds fragment to the container unless it is already added. */
fun FragmentActivity.loadFragment(containerId: Int, fragment: Fragment) = load(containerId, fragment)

/** Shows fragment and hides every other fragment of the activity. */
fun FragmentActivity.showFragmentAndHideOthers(fragment: Fragment) = showOnly(fragment, supportFragmentManager.fragments)
