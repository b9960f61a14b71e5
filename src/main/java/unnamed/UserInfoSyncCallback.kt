/*
 * Callback for a user info sync that ignores the result.
 */
package unnamed

import com.elvovel.app.nc_core.entity.account.UserInfoVo

internal object UserInfoSyncCallback : (UserInfoVo?) -> Unit {
    override fun invoke(userInfo: UserInfoVo?) {

    }

}
