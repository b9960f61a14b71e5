/*
 * Lambda returning the current activity when it is a FragmentActivity, and null otherwise.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import com.elvovel.app.florida.commonlib.utils.ActivityManager

internal val CurrentActivityGetter = {
    ActivityManager.getCurrentActivity() as? FragmentActivity
}
